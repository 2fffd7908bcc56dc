/*
 * Builds a car-reservation request: the body names the car, an int order type, the user the order
 * is for, and a createby value, and the header is the shared RequestHeader. The class only stores
 * these values; it does not reserve anything itself.
 */
package com.cq.gdql.entity.post;


/**
 * Request: reserve a car.
 */
public class GenerateOrder {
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
        private String carid;
        /**
         * ordertype is an int defaulting to 0, so leaving it unset gives 0.
         */
        private int ordertype;
        private String userid;
        /**
         * createby is kept apart from userid, so the recorded creator and the ordering user can
         * differ.
         */
        private String createby;

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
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

        public String getCreateby() {
            return createby;
        }

        public void setCreateby(String createby) {
            this.createby = createby;
        }
    }
}
