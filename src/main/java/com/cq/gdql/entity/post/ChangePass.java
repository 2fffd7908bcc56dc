/*
 * Carries a password-change request: a header derived from RequestHeader plus a body with the user
 * id, the current password and the new one. Values pass through unchanged; this class neither
 * hashes nor compares them, so they must already be in the form the receiver expects when the
 * setters are called.
 */
package com.cq.gdql.entity.post;


/**
 * Request: change the password (md5 values).
 */
public class ChangePass {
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

    /**
     * password and newpassword are separate fields, so swapping the two setter calls sends the new
     * value as the current one.
     */
    public static class BodyBean {
        private String userid;
        private String password;
        private String newpassword;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getNewpassword() {
            return newpassword;
        }

        public void setNewpassword(String newpassword) {
            this.newpassword = newpassword;
        }
    }
}
