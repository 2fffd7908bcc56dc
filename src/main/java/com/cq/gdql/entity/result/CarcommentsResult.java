/*
 * Response bean holding a list of comments on a car, each with the author's name, text, an integer
 * score, a time and a tag.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.util.List;

/**
 * Comments on a car.
 */
public class CarcommentsResult implements Serializable {
    /**
     * Null until set; a bean whose list was never filled gives null here, not an empty list.
     */
    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * Serializable too, because Java serialization of the outer result walks into each list
     * element and fails on any that is not.
     */
    public static class CommentsBean implements Serializable {
        private String username;
        private String content;
        /**
         * Primitive int: a comment whose score was never set reads as 0, indistinguishable from an
         * explicit 0.
         */
        private int score;
        private String appraisetime;
        private String tag;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getAppraisetime() {
            return appraisetime;
        }

        public void setAppraisetime(String appraisetime) {
            this.appraisetime = appraisetime;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
