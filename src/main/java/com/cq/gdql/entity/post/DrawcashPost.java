/*
 * Carries a withdrawal request: the body names the user, an int return type, the destination
 * account number and opening bank, and the amount to withdraw, under the shared RequestHeader. The
 * amount is a BigDecimal while every other field is a String or int, so the money value keeps
 * exact decimal digits rather than passing through binary floating point.
 */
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

    public static class HeaderBean extends RequestHeader {
    }

    public static class BodyBean {
        private String userid;
        /**
         * returntype defaults to 0 if its setter is never called.
         */
        private int returntype;
        private String accountno;
        private String openingbank;
        /**
         * Stores the BigDecimal reference given to the setter; BigDecimal is immutable, so the
         * caller cannot change the stored amount afterwards. Null means no amount was set.
         */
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
