/*
 * Response bean pairing an app payment string with the order id it pays for.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * An Alipay order string for the Alipay SDK.
 */
public class PayAlipayResult implements Serializable {
    /**
     * Held exactly as received; nothing here builds, signs or alters it.
     */
    private String apppaystr;
    private String orderid;

    public String getApppaystr() {
        return apppaystr;
    }

    public void setApppaystr(String apppaystr) {
        this.apppaystr = apppaystr;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
