/*
 * Holds one record with account details, two BigDecimal amounts, status and type codes, a serial
 * number and audit fields, all set and read directly with no logic between them. Nothing relates
 * drawcashfee to actuallyfee, so any difference between them is whatever the caller put in.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * With no serialVersionUID declared, the computed one changes whenever a field is added, removed
 * or retyped.
 */
public class DrawcashsResult implements Serializable{

    private String accountno;
    /**
     * Compare this with drawcashfee using compareTo, since equals also checks scale: 5.0 and 5.00
     * are unequal under equals.
     */
    private BigDecimal actuallyfee;
    /**
     * Free-form String time, null until set, with no link to createdtime or updatetime.
     */
    private String completetime;
    private String createdby;
    private String createdtime;
    private BigDecimal drawcashfee;
    private String drawcashid;
    private String openingbank;
    /**
     * returnstatus and returntype are ints with no allowed range here, and both read 0 until set.
     */
    private int returnstatus;
    private int returntype;
    private int revision;
    /**
     * Set by the caller; this class neither generates it nor checks that it is unique.
     */
    private String serialno;
    private String updateby;
    private String updatetime;
    private String userid;

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public BigDecimal getActuallyfee() {
        return actuallyfee;
    }

    public void setActuallyfee(BigDecimal actuallyfee) {
        this.actuallyfee = actuallyfee;
    }

    public String getCompletetime() {
        return completetime;
    }

    public void setCompletetime(String completetime) {
        this.completetime = completetime;
    }

    public String getCreatedby() {
        return createdby;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public String getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(String createdtime) {
        this.createdtime = createdtime;
    }

    public BigDecimal getDrawcashfee() {
        return drawcashfee;
    }

    public void setDrawcashfee(BigDecimal drawcashfee) {
        this.drawcashfee = drawcashfee;
    }

    public String getDrawcashid() {
        return drawcashid;
    }

    public void setDrawcashid(String drawcashid) {
        this.drawcashid = drawcashid;
    }

    public String getOpeningbank() {
        return openingbank;
    }

    public void setOpeningbank(String openingbank) {
        this.openingbank = openingbank;
    }

    public int getReturnstatus() {
        return returnstatus;
    }

    public void setReturnstatus(int returnstatus) {
        this.returnstatus = returnstatus;
    }

    public int getReturntype() {
        return returntype;
    }

    public void setReturntype(int returntype) {
        this.returntype = returntype;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getUpdateby() {
        return updateby;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
