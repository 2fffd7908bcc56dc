/*
 * Carries a password reset: the body holds the phone number, the new password and the validation
 * code, under the shared RequestHeader.
 */
package com.cq.gdql.entity.post;


/**
 * Request: set a new password with an SMS code.
 */
public class ResetPassword {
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
         * The account is identified by phone number here, not by user id as in ChangePass, so a
         * reset can be built without knowing the id.
         */
        private String phonenum;
        /**
         * This single password field holds the new value; unlike ChangePass, no current password
         * is sent.
         */
        private String password;
        private String validcode;

        public String getPhonenum() {
            return phonenum;
        }

        public void setPhonenum(String phonenum) {
            this.phonenum = phonenum;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getValidcode() {
            return validcode;
        }

        public void setValidcode(String validcode) {
            this.validcode = validcode;
        }
    }
}
