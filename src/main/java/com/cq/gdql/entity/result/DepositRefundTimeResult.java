/*
 * Carries one flat row of order data together with a deposit-return id and status, as plain fields
 * behind getters and setters. No method derives, checks or converts any value. Every time is kept
 * as a String in whatever form the caller supplies, and every int field reads 0 until it is set.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping any field changes it, and forms serialized earlier will no longer read back.
 */
public class DepositRefundTimeResult implements Serializable {
    private String ordercarid;                   // 车辆 id
    /**
     * The id and returndepositstatus further down are set independently, so a null id can sit
     * beside a status of 0 simply because neither was assigned.
     */
    private String returndepositid;
    /**
     * Plain int copied in and out; nothing here increments or compares it.
     */
    private int revision;
    /**
     * Creator, updater and both audit times are free Strings with no format check, so sorting the
     * times as text only matches time order if the caller keeps one zero-padded
     * year-month-day-hour layout.
     */
    private String createdby;
    private String updateby;
    private String createdtime;
    private String updatetime;
    private String orderid;                        // 订单id
    private int ordertype;                         // 订单类型
    private int orderstatus;                       // 订单状态
    /**
     * Never range-checked here, so any int, including a negative one, is stored as given.
     */
    private int ordersocre;                          // 服务等级
    private String orderappraisecontent;              // 评论
    private String orderappraiselabel;
    private String orderuserid;                      // 下单人id
    /**
     * BigDecimal keeps the scale it was given, so 10.0 and 10.00 are equal under compareTo but not
     * under equals.
     */
    private BigDecimal orderfee;                       // 订单金额
    private String orderpaytime;                            // 支付时间
    /**
     * Whole-number int, while the total mileage field below is a String; the two are not tied
     * together and neither is parsed here.
     */
    private int orderusecardistance;                      // 使用距离
    private int orderdiverstatus;
    private String orderendplace;
    private String orderendplacephotos;
    private String orderendspecificplace;
    private String orderreservestarttime;                               // 预定开始时间
    private String orderreserveendtime;                                 // 预定结束时间
    private int ordercancelreason;                                       // 取消原因
    /**
     * Stored as text, so numeric use needs parsing by the caller, for example new
     * BigDecimal("12.5"); a null or non-numeric value then fails at that parse, not here.
     */
    private String ordertotalmileage;                                       // 总里程数
    private String orderendtime;                                       // 结束时间
    /**
     * No unit is enforced here, and the value is not recomputed when the start or end time strings
     * change.
     */
    private int orderusecarduration;
    private String orderdriverid;
    private String orderbeginplace;
    private String orderusecartime;
    /**
     * Reads 0 until set, so a 0 cannot be told apart from a status that was never assigned.
     */
    private int returndepositstatus;
    /**
     * orderkpstate and orderkpcode are paired by name only; nothing keeps them in step.
     */
    private int orderkpstate;
    /**
     * Plain int; any value is accepted.
     */
    private int tvComplete;
    private String orderkpcode;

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

    /**
     * Getters return the stored reference directly; BigDecimal and String are immutable, so
     * callers cannot change this object's state through what they get back.
     */
    public BigDecimal getOrderfee() {
        return orderfee;
    }

    public void setOrderfee(BigDecimal orderfee) {
        this.orderfee = orderfee;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderkpcode() {
        return orderkpcode;
    }

    public void setOrderkpcode(String orderkpcode) {
        this.orderkpcode = orderkpcode;
    }

    public int getOrderkpstate() {
        return orderkpstate;
    }

    public void setOrderkpstate(int orderkpstate) {
        this.orderkpstate = orderkpstate;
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

    public int getOrderusecardistance() {
        return orderusecardistance;
    }

    public void setOrderusecardistance(int orderusecardistance) {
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

    public String getReturndepositid() {
        return returndepositid;
    }

    public void setReturndepositid(String returndepositid) {
        this.returndepositid = returndepositid;
    }

    public int getReturndepositstatus() {
        return returndepositstatus;
    }

    public void setReturndepositstatus(int returndepositstatus) {
        this.returndepositstatus = returndepositstatus;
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

    public int getTvComplete() {
        return tvComplete;
    }

    public void setTvComplete(int tvComplete) {
        this.tvComplete = tvComplete;
    }
}
