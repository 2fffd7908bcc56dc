/*
 * Asks for the state of one payment, identified by a bank order number held as a String, with an
 * int type beside it; the header is the shared RequestHeader set of channel, transaction id and
 * token.
 */
package com.cq.gdql.entity.post;


/**
 * Request: state of a bank payment.
 */
public class CheckOrderPay {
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
        private String bankOrderNo;
        /**
         * type defaults to 0 when never set, which looks the same as sending 0.
         */
        private int type;

        public String getBankOrderNo() {
            return bankOrderNo;
        }

        public void setBankOrderNo(String bankOrderNo) {
            this.bankOrderNo = bankOrderNo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
