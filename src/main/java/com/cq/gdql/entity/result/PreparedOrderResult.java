/*
 * Response bean with two strings, mdUrl and bankOrderCode, both null until set and neither checked
 * here.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * A bank payment page and its order code.
 */
public class PreparedOrderResult implements Serializable {
    private String mdUrl;
    /**
     * Kept with the URL so the payment page and its order code arrive together in one object.
     */
    private String bankOrderCode;

    public String getMdUrl() {
        return mdUrl;
    }

    public void setMdUrl(String mdUrl) {
        this.mdUrl = mdUrl;
    }

    public String getBankOrderCode() {
        return bankOrderCode;
    }

    public void setBankOrderCode(String bankOrderCode) {
        this.bankOrderCode = bankOrderCode;
    }
}
