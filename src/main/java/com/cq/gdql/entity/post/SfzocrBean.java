/*
 * Request bean carrying one ID card front image plus the user id, wrapped with the common header.
 */
package com.cq.gdql.entity.post;


/**
 * Request: read an ID card photo.
 */
public class SfzocrBean {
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
         * Typed as a String, so whatever form the image takes must already be text when it is set;
         * this class does no encoding or loading of its own.
         */
        private String idcardfront;
        private String userid;

        public String getIdcardfront() {
            return idcardfront;
        }

        public void setIdcardfront(String idcardfront) {
            this.idcardfront = idcardfront;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
