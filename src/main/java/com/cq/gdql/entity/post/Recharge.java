/*
 * Carries a top-up or deposit request: the body holds the fee as a String, the int order type that
 * chooses between the two, the user id, and an int deposit type, under the shared RequestHeader.
 */
package com.cq.gdql.entity.post;


/**
 * Request: top-up (ordertype 8) or deposit (7).
 */
public class Recharge {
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
         * fee is a String, so the amount is kept as text exactly as the caller formats it, for
         * example "50.00", with no numeric parsing here.
         */
        private String fee;
        private int ordertype;
        private String userid;
        /**
         * deposittype defaults to 0 when it is never set, which looks the same as an explicit 0.
         */
        private int deposittype;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getDeposittype() {
            return deposittype;
        }

        public void setDeposittype(int deposittype) {
            this.deposittype = deposittype;
        }
    }
}
