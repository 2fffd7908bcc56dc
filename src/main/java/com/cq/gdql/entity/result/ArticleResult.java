/*
 * Response bean holding a list of articles, each with an id, a type and its content as a string.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.util.List;

/**
 * Articles (HTML content).
 */
public class ArticleResult implements Serializable {
    /**
     * Starts null, so code reading a bean whose list was never set gets null, not an empty list.
     */
    private List<ArticlesBean> articles;

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    /**
     * Implements Serializable as well, since serializing the outer result also serializes every
     * element of the list.
     */
    public static class ArticlesBean implements Serializable {
        private String articleid;
        private String articletype;
        private String articlecontent;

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

        public String getArticlecontent() {
            return articlecontent;
        }

        public void setArticlecontent(String articlecontent) {
            this.articlecontent = articlecontent;
        }
    }
}
