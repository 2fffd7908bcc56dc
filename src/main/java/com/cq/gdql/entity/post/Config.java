/*
 * Requests the configuration values for one code: the body holds two Strings, codecode and
 * codetype, both null until set, and the header inherits the RequestHeader fields.
 */
package com.cq.gdql.entity.post;


/**
 * Request: configuration values of one code.
 */
public class Config {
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
     * Adds no members, so it carries exactly the four RequestHeader fields and their accessors.
     */
    public static class HeaderBean extends RequestHeader {
    }

    public static class BodyBean {
        private String codecode;
        private String codetype;

        public String getCodecode() {
            return codecode;
        }

        public void setCodecode(String codecode) {
            this.codecode = codecode;
        }

        public String getCodetype() {
            return codetype;
        }

        public void setCodetype(String codetype) {
            this.codetype = codetype;
        }
    }
}
