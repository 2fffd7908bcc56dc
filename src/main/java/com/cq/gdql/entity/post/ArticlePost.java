/*
 * Request made of a shared header and a body naming one article by its id and type, both held as
 * strings.
 */
package com.cq.gdql.entity.post;


/**
 * Request: an article by id and type.
 */
public class ArticlePost {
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
     * Empty subclass: every header field comes from RequestHeader.
     */
    public static class HeaderBean extends RequestHeader {
    }

    /**
     * Both fields start as null until their setters run.
     */
    public static class BodyBean {
        private String articleid;
        private String articletype;

        public String getArticleid() {
            return articleid;
        }

        public void setArticleid(String articleid) {
            this.articleid = articleid;
        }

        public String getArticletype() {
            return articletype;
        }

        public void setArticletype(String articletype) {
            this.articletype = articletype;
        }
    }
}
