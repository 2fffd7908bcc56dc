/*
 * Carries a driving-licence check request: the body holds the front and back of the licence, a
 * file number, the ID card number, the user's name and the user id, under the shared
 * RequestHeader. The class only stores what the caller sets; it reads no image and validates no
 * number. All six body fields are Strings and start as null.
 */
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

    public static class HeaderBean extends RequestHeader {
    }

    public static class BodyBean {
        /**
         * Both licence sides are held as Strings, so each must already be in text form when it is
         * set.
         */
        private String driverlicensefront;
        private String driverlicenseback;
        private String filenumber;
        private String idcard;
        /**
         * username is sent alongside userid, so the name used for the check is whatever the caller
         * supplies, not one looked up from the id here.
         */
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
