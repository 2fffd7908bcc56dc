/*
 * Request bean collecting a user's identity submission in one body: name, phone, ID card and
 * driving licence numbers, and five image fields for a portrait and both sides of each card. It
 * follows the header/body layout of the other request beans, with the header inherited from
 * RequestHeader unchanged. Every field is a String with plain accessors, so nothing checks that
 * the set is complete before it is used.
 */
package com.cq.gdql.entity.post;


/**
 * Request: submit the identity documents.
 */
public class VaildUser {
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
        private String truename;
        private String userphone;
        private String idcardnum;
        private String driverlicensenum;
        /**
         * The five image fields from here on are Strings, so images must already be in text form
         * when set; this bean neither loads nor encodes them.
         */
        private String userphoto;
        /**
         * Front and back of each document are separate fields and nothing ties them together:
         * setting one side leaves the other null until its own setter is called.
         */
        private String idcardfront;
        private String idcardback;
        private String driverlicensefront;
        private String driverlicenseback;

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }

        public String getIdcardnum() {
            return idcardnum;
        }

        public void setIdcardnum(String idcardnum) {
            this.idcardnum = idcardnum;
        }

        public String getDriverlicensenum() {
            return driverlicensenum;
        }

        public void setDriverlicensenum(String driverlicensenum) {
            this.driverlicensenum = driverlicensenum;
        }

        public String getUserphoto() {
            return userphoto;
        }

        public void setUserphoto(String userphoto) {
            this.userphoto = userphoto;
        }

        public String getIdcardfront() {
            return idcardfront;
        }

        public void setIdcardfront(String idcardfront) {
            this.idcardfront = idcardfront;
        }

        public String getIdcardback() {
            return idcardback;
        }

        public void setIdcardback(String idcardback) {
            this.idcardback = idcardback;
        }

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
    }
}
