/*
 * Carries a rating for one order: the body identifies the order by id and adds an int score, a
 * String of tags and free-text content, under the shared RequestHeader. All fields are plain
 * stored values with no range checks, so any limit on the score is not enforced in this class.
 */
package com.cq.gdql.entity.post;


/**
 * Request: rate a finished order.
 */
public class Evaluation {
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
        private String orderid;
        /**
         * The field and both accessors use the spelling ordersocer, and bean tools take the
         * property name from getOrdersocer, so renaming it changes the name anything reading
         * properties will see.
         */
        private int ordersocer;
        /**
         * ordertags is a single String, so several tags have to be combined into one value by the
         * caller.
         */
        private String ordertags;
        private String content;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getOrdersocer() {
            return ordersocer;
        }

        public void setOrdersocer(int ordersocer) {
            this.ordersocer = ordersocer;
        }

        public String getOrdertags() {
            return ordertags;
        }

        public void setOrdertags(String ordertags) {
            this.ordertags = ordertags;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
