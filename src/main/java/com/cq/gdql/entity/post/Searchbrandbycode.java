/*
 * Request bean whose body holds a code and a numeric type, wrapped with a header in the same
 * header/body split as the other request beans.
 */
package com.cq.gdql.entity.post;


/**
 * Request: car brands / series under a code.
 */
public class Searchbrandbycode {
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
        private String code;
        /**
         * Primitive int, so a body built without calling setType holds 0 rather than having no
         * type.
         */
        private int type;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
