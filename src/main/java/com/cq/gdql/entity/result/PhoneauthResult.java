/*
 * Response bean with just one message string; nothing here interprets it, so callers read its text
 * as given.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * Result of a phone / ID check.
 */
public class PhoneauthResult implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
