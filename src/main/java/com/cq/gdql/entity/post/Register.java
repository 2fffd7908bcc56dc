/*
 * Carries a registration request: the body holds the user code, phone number, password, validation
 * code and user type, all as Strings, under the shared RequestHeader. Every field is a plain
 * stored value, so matching the validation code to the phone number, or checking the password,
 * happens outside this class.
 */
package com.cq.gdql.entity.post;


/**
 * Request: register a user.
 */
public class Register {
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
         * usercode and userphonenum are separate fields, so a request can carry a user code that
         * differs from the phone number.
         */
        private String usercode;
        private String userphonenum;
        private String userpassword;
        private String validcode;
        /**
         * usertype is a String here, so it is stored exactly as written rather than as a number.
         */
        private String usertype;

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getUserphonenum() {
            return userphonenum;
        }

        public void setUserphonenum(String userphonenum) {
            this.userphonenum = userphonenum;
        }

        public String getUserpassword() {
            return userpassword;
        }

        public void setUserpassword(String userpassword) {
            this.userpassword = userpassword;
        }

        public String getValidcode() {
            return validcode;
        }

        public void setValidcode(String validcode) {
            this.validcode = validcode;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }
    }
}
