/*
 * Requests the refund of deposits: the body holds an int deposit type, the order ids in one
 * String, and the user id, under the shared RequestHeader.
 */
package com.cq.gdql.entity.post;


/**
 * Request: refund deposits.
 */
public class ReturnDepositPost {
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
         * deposittype defaults to 0 when it is never set, so leaving it out reads as 0.
         */
        private int deposittype;
        /**
         * orderids is one String, so several orders have to be combined into that single value by
         * the caller.
         */
        private String orderids;
        private String userid;

        public int getDeposittype() {
            return deposittype;
        }

        public void setDeposittype(int deposittype) {
            this.deposittype = deposittype;
        }

        public String getOrderids() {
            return orderids;
        }

        public void setOrderids(String orderids) {
            this.orderids = orderids;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
