/*
 * Request pairing a shared header with a body that names the order to cancel and a numeric cancel
 * reason.
 */
package com.cq.gdql.entity.post;


/**
 * Request: cancel an order (reason 1 user, 2 timeout).
 */
public class CancelOrder {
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

    /**
     * Inherits all header fields from RequestHeader.
     */
    public static class HeaderBean extends RequestHeader {
    }

    public static class BodyBean {
        private String orderid;
        /**
         * Stored as a plain int, so an unset reason defaults to 0, which is neither of the codes
         * listed above.
         */
        private int cancelreason;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getCancelreason() {
            return cancelreason;
        }

        public void setCancelreason(int cancelreason) {
            this.cancelreason = cancelreason;
        }
    }
}
