package com.cq.gdql.entity.post;

import java.math.BigDecimal;

/**
 * Request: withdraw earnings.
 */
public class DrawcashPost {
    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class HeaderBean {
        private String channelcode;
        private String channelname;
        private String transid;
        private String userToken;

        public String getChannelcode() {
            return channelcode;
        }

        public void setChannelcode(String channelcode) {
            this.channelcode = channelcode;
        }

        public String getChannelname() {
            return channelname;
        }

        public void setChannelname(String channelname) {
            this.channelname = channelname;
        }

        public String getTransid() {
            return transid;
        }

        public void setTransid(String transid) {
            this.transid = transid;
        }

        public String getUserToken() {
            return userToken;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }
    }

    public static class BodyBean {
        private String userid;
        private int returntype;
        private String accountno;
        private String openingbank;
        private BigDecimal drawcashfee;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getReturntype() {
            return returntype;
        }

        public void setReturntype(int returntype) {
            this.returntype = returntype;
        }

        public String getAccountno() {
            return accountno;
        }

        public void setAccountno(String accountno) {
            this.accountno = accountno;
        }

        public String getOpeningbank() {
            return openingbank;
        }

        public void setOpeningbank(String openingbank) {
            this.openingbank = openingbank;
        }

        public BigDecimal getDrawcashfee() {
            return drawcashfee;
        }

        public void setDrawcashfee(BigDecimal drawcashfee) {
            this.drawcashfee = drawcashfee;
        }
    }
}
