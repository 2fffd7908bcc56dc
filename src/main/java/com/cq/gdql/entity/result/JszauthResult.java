/*
 * Response bean whose only content is one message string, null until its setter runs.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * Result of a driving licence check.
 */
public class JszauthResult implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
