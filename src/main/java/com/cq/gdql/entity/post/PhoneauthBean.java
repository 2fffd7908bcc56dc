/*
 * Carries a phone and ID-card check: the body holds the front and back of the ID card, its number,
 * sex, real name, user id and phone number, all as Strings, under the shared RequestHeader.
 * Nothing is validated or derived here; each getter returns exactly what its setter stored, or
 * null if it was never set.
 */
package com.cq.gdql.entity.post;


/**
 * Request: check phone and ID card.
 */
public class PhoneauthBean {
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
         * The card sides are Strings, so each must already be text when it is set.
         */
        private String idcardfront;
        private String idcardback;
        private String idcardnum;
        /**
         * sex is a String rather than an enum or int, so whatever code the receiving side expects
         * has to be written as text by the caller.
         */
        private String sex;
        private String truename;
        private String userid;
        /**
         * userphone sits in the same body as userid, so the request states both the account and
         * the phone number being checked instead of deriving one from the other.
         */
        private String userphone;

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

        public String getIdcardnum() {
            return idcardnum;
        }

        public void setIdcardnum(String idcardnum) {
            this.idcardnum = idcardnum;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }
    }
}
