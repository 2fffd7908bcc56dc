/*
 * Request bean whose body is a single order number, under the shared header.
 */
package com.cq.gdql.entity.post;


/**
 * Request: start using / return the car of an order.
 */
public class StartUseCar {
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
         * Sole body field; left unset it stays null, and the body then identifies no order.
         */
        private String orderno;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }
    }
}
