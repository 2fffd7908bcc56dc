/*
 * Requests a user's messages; the body holds only a user id, and the header is the shared
 * RequestHeader.
 */
package com.cq.gdql.entity.post;


/**
 * Request: the user's messages.
 */
public class InfoList {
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
         * The field is spelled userId here while most other bodies use userid, so code that
         * handles several beans must use each bean's own accessor name.
         */
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
