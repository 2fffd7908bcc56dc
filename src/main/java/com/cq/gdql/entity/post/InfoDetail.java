/*
 * Marks one message read: the body carries only the message's String id, and the header inherits
 * channel, transaction id and user token from RequestHeader.
 */
package com.cq.gdql.entity.post;


/**
 * Request: mark a message read.
 */
public class InfoDetail {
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
         * The camel-case msgId gives a bean property named msgId, unlike the all-lowercase names
         * in most other bodies.
         */
        private String msgId;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }
    }
}
