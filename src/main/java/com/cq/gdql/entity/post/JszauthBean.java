package com.cq.gdql.entity.post;


/**
 * Request: check a driving licence.
 */
public class JszauthBean {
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
        private String driverlicensefront;
        private String driverlicenseback;
        private String filenumber;
        private String idcard;
        private String username;
        private String userid;

        public String getDriverlicensefront() {
            return driverlicensefront;
        }

        public void setDriverlicensefront(String driverlicensefront) {
            this.driverlicensefront = driverlicensefront;
        }

        public String getDriverlicenseback() {
            return driverlicenseback;
        }

        public void setDriverlicenseback(String driverlicenseback) {
            this.driverlicenseback = driverlicenseback;
        }

        public String getFilenumber() {
            return filenumber;
        }

        public void setFilenumber(String filenumber) {
            this.filenumber = filenumber;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
