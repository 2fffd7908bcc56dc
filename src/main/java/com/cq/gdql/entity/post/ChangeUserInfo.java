/*
 * Wraps a request that changes one user detail: the header comes from RequestHeader, and the body
 * pairs an int type that selects the detail with one String value for it. With a single value
 * field, changing two details takes two requests.
 */
package com.cq.gdql.entity.post;


/**
 * Request: change one of the user's details.
 */
public class ChangeUserInfo {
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
         * type is a primitive int, so an unset type reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int type;
        private String userid;
        private String value;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
