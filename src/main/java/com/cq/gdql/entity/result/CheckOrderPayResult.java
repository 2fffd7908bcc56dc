/*
 * Response bean pairing a bank order number with an integer status for that payment.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * State of a bank payment.
 */
public class CheckOrderPayResult implements Serializable {
    private String bankOrderNo;
    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int status;

    public String getBankOrderNo() {
        return bankOrderNo;
    }

    public void setBankOrderNo(String bankOrderNo) {
        this.bankOrderNo = bankOrderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
