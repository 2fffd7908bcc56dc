/*
 * Requests payment of one order: the body names the order id and the paying device's IP address as
 * Strings, and the header is the shared RequestHeader.
 */
package com.cq.gdql.entity.post;


/**
 * Request: pay an order.
 */
public class Pay {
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
         * deviceip is stored as given with no format check, so IPv4 and IPv6 text both fit.
         */
        private String deviceip;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getDeviceip() {
            return deviceip;
        }

        public void setDeviceip(String deviceip) {
            this.deviceip = deviceip;
        }
    }
}
