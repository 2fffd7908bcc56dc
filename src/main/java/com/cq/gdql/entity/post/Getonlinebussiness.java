/*
 * Asks for one car's offer in one rental mode: the body holds the car id and the mode as two
 * Strings, and the header is the shared RequestHeader.
 */
package com.cq.gdql.entity.post;


/**
 * Request: a car's offer in one rental mode.
 */
public class Getonlinebussiness {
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
         * The mode is a String here, while similar codes in other bodies are ints, so it is stored
         * exactly as the caller writes it.
         */
        private String bussinesstype;

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }

        public String getBussinesstype() {
            return bussinesstype;
        }

        public void setBussinesstype(String bussinesstype) {
            this.bussinesstype = bussinesstype;
        }
    }
}
