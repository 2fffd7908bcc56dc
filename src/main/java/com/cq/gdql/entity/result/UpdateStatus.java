package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * Answer to marking a message read.
 */
public class UpdateStatus implements Serializable {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
