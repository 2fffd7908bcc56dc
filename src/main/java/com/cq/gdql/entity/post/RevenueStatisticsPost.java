/*
 * Request bean with a header and a body, the same two-part shape as BaseRetrofitResponse's answer;
 * here the body names a user, a car and a date.
 */
package com.cq.gdql.entity.post;


/**
 * Request: a car's income on a date.
 */
public class RevenueStatisticsPost {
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
     * Adds no fields of its own, so the header carries exactly what RequestHeader declares.
     */
    public static class HeaderBean extends RequestHeader {
    }

    public static class BodyBean {
        private String userid;
        private String carid;
        /**
         * Held as a plain string and never checked here, so the caller must supply the date in the
         * form the receiver expects.
         */
        private String date;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
