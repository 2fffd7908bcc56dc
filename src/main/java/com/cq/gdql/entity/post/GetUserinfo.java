/*
 * Requests a user's account figures by user id; the body has that one String field, null until
 * set, and the header inherits channel, transaction id and token from RequestHeader.
 */
package com.cq.gdql.entity.post;


/**
 * Request: the user's account figures.
 */
public class GetUserinfo {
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
        private String userid;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
