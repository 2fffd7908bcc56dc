/*
 * Serializable holder for one order record, read and written through plain getters and setters. It
 * holds places, times, ids, appraisal text and label, int codes for status, type, cancel reason
 * and score, and BigDecimal fee and distance. It shares the audit fields (created and updated by
 * and time, revision) with ChangeUserInfoResult. No method validates or converts anything.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.math.BigDecimal;

public class CommentOrderResult implements Serializable {

    private String createdby;
    private String createdtime;
    /**
     * orderappraisecontent and orderappraiselabel are free Strings. The label is not split or
     * checked here.
     */
    private String orderappraisecontent;
    private String orderappraiselabel;
    private String orderbeginplace;
    /**
     * ordercancelreason is an int code that reads 0 when unset. The shown code does not define its
     * values.
     */
    private int ordercancelreason;
    private String ordercarid;
    /**
     * Spelled orderdiverstatus. Its getter and setter follow that spelling, so any name-based
     * mapping uses it too.
     */
    private int orderdiverstatus;
    private String orderdriverid;
    private String orderendplace;
    /**
     * orderendplacephotos is a single String even though the name is plural. Any splitting into
     * separate photos happens elsewhere.
     */
    private String orderendplacephotos;
    private String orderendspecificplace;
    private String orderendtime;
    /**
     * orderfee is a BigDecimal, which keeps decimal amounts exact. It is null when never set, so
     * arithmetic on getOrderfee needs a null check.
     */
    private BigDecimal orderfee;
    private String orderid;
    private String orderpaytime;
    /**
     * The reserve start and end times are Strings, so comparing or ordering them needs parsing
     * first.
     */
    private String orderreserveendtime;
    private String orderreservestarttime;
    /**
     * Spelled ordersocre, with accessors that match. It is an int that reads 0 when absent.
     */
    private int ordersocre;
    private int orderstatus;
    /**
     * ordertotalmileage is a String while orderusecardistance is a BigDecimal, so these two
     * distance-like values need different handling.
     */
    private String ordertotalmileage;
    private int ordertype;
    private BigDecimal orderusecardistance;
    /**
     * orderusecarduration is an int. Its unit is not stated in the shown code.
     */
    private int orderusecarduration;
    private String orderusecartime;
    private String orderuserid;
    private int revision;
    private String updateby;
    private String updatetime;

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

    public String getOrderappraisecontent() {
        return orderappraisecontent;
    }

    public void setOrderappraisecontent(String orderappraisecontent) {
        this.orderappraisecontent = orderappraisecontent;
    }

    public String getOrderappraiselabel() {
        return orderappraiselabel;
    }

    public void setOrderappraiselabel(String orderappraiselabel) {
        this.orderappraiselabel = orderappraiselabel;
    }

    public String getOrderbeginplace() {
        return orderbeginplace;
    }

    public void setOrderbeginplace(String orderbeginplace) {
        this.orderbeginplace = orderbeginplace;
    }

    public int getOrdercancelreason() {
        return ordercancelreason;
    }

    public void setOrdercancelreason(int ordercancelreason) {
        this.ordercancelreason = ordercancelreason;
    }

    public String getOrdercarid() {
        return ordercarid;
    }

    public void setOrdercarid(String ordercarid) {
        this.ordercarid = ordercarid;
    }

    public int getOrderdiverstatus() {
        return orderdiverstatus;
    }

    public void setOrderdiverstatus(int orderdiverstatus) {
        this.orderdiverstatus = orderdiverstatus;
    }

    public String getOrderdriverid() {
        return orderdriverid;
    }

    public void setOrderdriverid(String orderdriverid) {
        this.orderdriverid = orderdriverid;
    }

    public String getOrderendplace() {
        return orderendplace;
    }

    public void setOrderendplace(String orderendplace) {
        this.orderendplace = orderendplace;
    }

    public String getOrderendplacephotos() {
        return orderendplacephotos;
    }

    public void setOrderendplacephotos(String orderendplacephotos) {
        this.orderendplacephotos = orderendplacephotos;
    }

    public String getOrderendspecificplace() {
        return orderendspecificplace;
    }

    public void setOrderendspecificplace(String orderendspecificplace) {
        this.orderendspecificplace = orderendspecificplace;
    }

    public String getOrderendtime() {
        return orderendtime;
    }

    public void setOrderendtime(String orderendtime) {
        this.orderendtime = orderendtime;
    }

    public BigDecimal getOrderfee() {
        return orderfee;
    }

    /**
     * Stores the reference it is given. BigDecimal is immutable, so sharing that reference with
     * the caller cannot change the stored fee.
     */
    public void setOrderfee(BigDecimal orderfee) {
        this.orderfee = orderfee;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderpaytime() {
        return orderpaytime;
    }

    public void setOrderpaytime(String orderpaytime) {
        this.orderpaytime = orderpaytime;
    }

    public String getOrderreserveendtime() {
        return orderreserveendtime;
    }

    public void setOrderreserveendtime(String orderreserveendtime) {
        this.orderreserveendtime = orderreserveendtime;
    }

    public String getOrderreservestarttime() {
        return orderreservestarttime;
    }

    public void setOrderreservestarttime(String orderreservestarttime) {
        this.orderreservestarttime = orderreservestarttime;
    }

    public int getOrdersocre() {
        return ordersocre;
    }

    public void setOrdersocre(int ordersocre) {
        this.ordersocre = ordersocre;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrdertotalmileage() {
        return ordertotalmileage;
    }

    public void setOrdertotalmileage(String ordertotalmileage) {
        this.ordertotalmileage = ordertotalmileage;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public BigDecimal getOrderusecardistance() {
        return orderusecardistance;
    }

    /**
     * Stores the distance reference as given. A null is kept and later returned by
     * getOrderusecardistance.
     */
    public void setOrderusecardistance(BigDecimal orderusecardistance) {
        this.orderusecardistance = orderusecardistance;
    }

    public int getOrderusecarduration() {
        return orderusecarduration;
    }

    public void setOrderusecarduration(int orderusecarduration) {
        this.orderusecarduration = orderusecarduration;
    }

    public String getOrderusecartime() {
        return orderusecartime;
    }

    public void setOrderusecartime(String orderusecartime) {
        this.orderusecartime = orderusecartime;
    }

    public String getOrderuserid() {
        return orderuserid;
    }

    public void setOrderuserid(String orderuserid) {
        this.orderuserid = orderuserid;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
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
}
