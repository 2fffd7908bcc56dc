/*
 * Requests preparation of a bank payment: the body holds an amount, an int type and the user id,
 * under the shared RequestHeader.
 */
package com.cq.gdql.entity.post;


/**
 * Request: prepare a bank payment.
 */
public class PreparedOrder {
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
         * amount is a double, unlike the BigDecimal amounts in other requests, so a value such as
         * 0.1 is stored as the nearest binary fraction rather than exactly.
         */
        private double amount;
        /**
         * type defaults to 0 when it is never set.
         */
        private int type;
        private String userid;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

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
    }
}
