/*
 * Holds one car-operation request in two parts: a header that inherits channel, transaction id and
 * user token from RequestHeader, and a body naming the car and two operation codes. Callers build
 * each part, set it, and read it back through the getters; nothing here checks or derives a value.
 */
package com.cq.gdql.entity.post;


/**
 * Request: operate a car (open, close, whistle).
 */
public class CarOperate {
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

    /**
     * All three body fields are Strings that stay null until their setters run, so a body built
     * without them carries no car id and no codes.
     */
    public static class BodyBean {
        private String carid;
        private String operatetype;
        private String actiontype;

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }

        public String getOperatetype() {
            return operatetype;
        }

        public void setOperatetype(String operatetype) {
            this.operatetype = operatetype;
        }

        public String getActiontype() {
            return actiontype;
        }

        public void setActiontype(String actiontype) {
            this.actiontype = actiontype;
        }
    }
}
