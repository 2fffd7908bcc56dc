/*
 * Request bean for an ID card check: the body pairs a card number with a name and the user it
 * belongs to, under a header inherited unchanged from RequestHeader.
 */
package com.cq.gdql.entity.post;


/**
 * Request: check an ID card number and name.
 */
public class SfzauthBean {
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
         * All three body fields are strings that start as null; nothing here checks the card
         * number's length or characters, so malformed input is held as given.
         */
        private String idcardnum;
        private String truename;
        private String userid;

        public String getIdcardnum() {
            return idcardnum;
        }

        public void setIdcardnum(String idcardnum) {
            this.idcardnum = idcardnum;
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
    }
}
