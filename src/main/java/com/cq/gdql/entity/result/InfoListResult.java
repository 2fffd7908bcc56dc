/*
 * Carries a list of message records through plain accessors with no logic. Each record has text
 * identifiers, a title, content, send and read times, and an int read status. Unlike the other
 * result classes in this package, neither class here implements Serializable, so writing an
 * instance with ObjectOutputStream throws NotSerializableException.
 */
package com.cq.gdql.entity.result;

import java.util.List;

public class InfoListResult {

    /**
     * Null until set. The setter stores and the getter returns the same list reference with no
     * copy.
     */
    private List<UserMsgList> userMsgList;

    public void setUserMsgList(List<UserMsgList> userMsgList) {
        this.userMsgList = userMsgList;
    }

    public List<UserMsgList> getUserMsgList() {
        return userMsgList;
    }

    public static class UserMsgList {

        private String msgContent;
        private String msgId;
        private String msgTitle;
        /**
         * Defaults to 0 and is not tied to readTime; the two can be set in any combination, with
         * no check between them.
         */
        private int readStatus;
        private String readTime;
        private String sendTime;
        private String userId;

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }

        public String getReadTime() {
            return readTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
