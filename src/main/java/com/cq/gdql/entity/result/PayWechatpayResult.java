/*
 * Response bean holding the fields of one payment request plus the order id it belongs to, all as
 * strings.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * A WeChat Pay request for the WeChat SDK.
 */
public class PayWechatpayResult implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a String rather than a number, so its digits pass through untouched by any numeric
     * conversion.
     */
    private String timestamp;
    /**
     * Stored as received; this class neither computes nor checks the signature.
     */
    private String paysign;
    /**
     * Not one of the payment parameters above but the order id, kept alongside so a caller can
     * match the payment to its order.
     */
    private String orderid;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPaysign() {
        return paysign;
    }

    public void setPaysign(String paysign) {
        this.paysign = paysign;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
