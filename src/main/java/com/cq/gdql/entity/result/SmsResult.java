package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * Answer to a request for an SMS code.
 */
public class SmsResult implements Serializable {
    private String phonenum;

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }
}
