/*
 * Carries a login request: the body holds the login type, the user code, a password and a
 * validation code, under the shared RequestHeader. Both the password and validcode fields exist on
 * every request, so which of them is filled depends on logintype.
 */
package com.cq.gdql.entity.post;


/**
 * Request: log in (logintype 0 password, 1 SMS code).
 */
public class Login {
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
         * logintype is an int that defaults to 0, so a body built without calling setLogintype
         * asks for the password mode.
         */
        private int logintype;
        private String usercode;
        private String password;
        /**
         * validcode is a String, so any leading zeros in a code are kept exactly as given.
         */
        private String validcode;

        public int getLogintype() {
            return logintype;
        }

        public void setLogintype(int logintype) {
            this.logintype = logintype;
        }

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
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
