/*
 * Response bean holding one message string, which stays null until set and is not parsed here.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * Result of an ID card check.
 */
public class SfzauthResult implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
