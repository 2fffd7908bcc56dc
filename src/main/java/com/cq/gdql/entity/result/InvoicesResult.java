/*
 * A flat serializable value object with one getter/setter pair per property and no validation or
 * conversion. It holds eight text properties, three int codes, one double amount and six
 * properties typed as Object. The Object-typed ones accept any value, so readers must test the
 * runtime type and cast before using them.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set breaks previously serialized data.
 * Serialization also throws NotSerializableException if any Object-typed field holds a value that
 * is not serializable.
 */
public class InvoicesResult implements Serializable{


    /**
     * rcId, rcType and rcHeadType are primitive ints defaulting to 0, with no range check on what
     * the setters accept.
     */
    private int rcId;
    /**
     * Typed as Object, so if an Integer is stored here, casting the getter's result to String
     * throws ClassCastException. Check the type with instanceof first; the same applies to
     * rcPeople, rcPhone, rcRegion, rcAddress and rcStatus.
     */
    private Object rcNumber;
    private String rcCode;
    private int rcType;
    private int rcHeadType;
    private String rcHeadName;
    private String rcTaxNumber;
    private String rcContent;
    /**
     * Binary floating point, so amounts are not exact: 0.1 plus 0.2 gives 0.30000000000000004.
     * Totals built from this field can be off in the last digits unless they are rounded.
     */
    private double rcAmount;
    private String rcDetail;
    private String rcEmail;
    private Object rcPeople;
    private Object rcPhone;
    private Object rcRegion;
    private Object rcAddress;
    /**
     * Stored as text with no format check; ordering by time needs parsing first.
     */
    private String createTime;
    private String userId;
    private Object rcStatus;

    public int getRcId() {
        return rcId;
    }

    public void setRcId(int rcId) {
        this.rcId = rcId;
    }

    public Object getRcNumber() {
        return rcNumber;
    }

    public void setRcNumber(Object rcNumber) {
        this.rcNumber = rcNumber;
    }

    public String getRcCode() {
        return rcCode;
    }

    public void setRcCode(String rcCode) {
        this.rcCode = rcCode;
    }

    public int getRcType() {
        return rcType;
    }

    public void setRcType(int rcType) {
        this.rcType = rcType;
    }

    public int getRcHeadType() {
        return rcHeadType;
    }

    public void setRcHeadType(int rcHeadType) {
        this.rcHeadType = rcHeadType;
    }

    public String getRcHeadName() {
        return rcHeadName;
    }

    public void setRcHeadName(String rcHeadName) {
        this.rcHeadName = rcHeadName;
    }

    public String getRcTaxNumber() {
        return rcTaxNumber;
    }

    public void setRcTaxNumber(String rcTaxNumber) {
        this.rcTaxNumber = rcTaxNumber;
    }

    public String getRcContent() {
        return rcContent;
    }

    public void setRcContent(String rcContent) {
        this.rcContent = rcContent;
    }

    public double getRcAmount() {
        return rcAmount;
    }

    public void setRcAmount(double rcAmount) {
        this.rcAmount = rcAmount;
    }

    public String getRcDetail() {
        return rcDetail;
    }

    public void setRcDetail(String rcDetail) {
        this.rcDetail = rcDetail;
    }

    public String getRcEmail() {
        return rcEmail;
    }

    public void setRcEmail(String rcEmail) {
        this.rcEmail = rcEmail;
    }

    public Object getRcPeople() {
        return rcPeople;
    }

    public void setRcPeople(Object rcPeople) {
        this.rcPeople = rcPeople;
    }

    public Object getRcPhone() {
        return rcPhone;
    }

    public void setRcPhone(Object rcPhone) {
        this.rcPhone = rcPhone;
    }

    public Object getRcRegion() {
        return rcRegion;
    }

    public void setRcRegion(Object rcRegion) {
        this.rcRegion = rcRegion;
    }

    public Object getRcAddress() {
        return rcAddress;
    }

    public void setRcAddress(Object rcAddress) {
        this.rcAddress = rcAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getRcStatus() {
        return rcStatus;
    }

    public void setRcStatus(Object rcStatus) {
        this.rcStatus = rcStatus;
    }
}
