/*
 * Response bean holding a list of orders, each a flat record of ids, status and type codes, times
 * and places as strings, a fee, a duration, a distance, a score with its comment, and a cancel
 * reason. Money and distance use BigDecimal while codes and counts use int, so an unset int reads
 * as 0 and an unset object reads as null.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A list of orders (the trip, invoice and reimbursement screens).
 */
public class MyOrderListResult implements Serializable {
    /**
     * Null until set; check before iterating, since an unfilled bean gives null rather than an
     * empty list.
     */
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * Serializable so that serializing the outer result can also write each order in the list.
     */
    public static class OrdersBean implements Serializable {
        private String orderid;
        /**
         * Status and type are bare int codes whose meanings are not defined in this class; an
         * order never given one reads as 0.
         */
        private int orderstatus;
        private int ordertype;
        private String ordercarid;
        private String orderuserid;
        /**
         * Times are kept as strings in whatever form they arrive, so sorting or comparing them
         * needs parsing first; this class does not convert them.
         */
        private String createdtime;
        /**
         * BigDecimal keeps the fee as an exact decimal, so 0.10 plus 0.20 gives exactly 0.30,
         * which a double would not; null means no fee was set, not zero.
         */
        private BigDecimal orderfee;
        private String orderusecartime;
        private String orderendtime;
        private String orderbeginplace;
        private String orderendplace;
        /**
         * Plain int with no unit given in this class; an unset duration reads as 0.
         */
        private int orderusecarduration;
        /**
         * BigDecimal like the fee, so the distance also keeps its exact decimal digits and is null
         * when unset.
         */
        private BigDecimal orderusecardistance;
        /**
         * Score and cancel reason are ints, so 0 is both the default and a possible value; code
         * cannot tell an unset score from one recorded as 0.
         */
        private int ordersocre;
        private String orderappraisecontent;
        private int ordercancelreason;
        private int tvComplete;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public String getOrdercarid() {
            return ordercarid;
        }

        public void setOrdercarid(String ordercarid) {
            this.ordercarid = ordercarid;
        }

        public String getOrderuserid() {
            return orderuserid;
        }

        public void setOrderuserid(String orderuserid) {
            this.orderuserid = orderuserid;
        }

        public String getCreatedtime() {
            return createdtime;
        }

        public void setCreatedtime(String createdtime) {
            this.createdtime = createdtime;
        }

        public BigDecimal getOrderfee() {
            return orderfee;
        }

        public void setOrderfee(BigDecimal orderfee) {
            this.orderfee = orderfee;
        }

        public String getOrderusecartime() {
            return orderusecartime;
        }

        public void setOrderusecartime(String orderusecartime) {
            this.orderusecartime = orderusecartime;
        }

        public String getOrderendtime() {
            return orderendtime;
        }

        public void setOrderendtime(String orderendtime) {
            this.orderendtime = orderendtime;
        }

        public String getOrderbeginplace() {
            return orderbeginplace;
        }

        public void setOrderbeginplace(String orderbeginplace) {
            this.orderbeginplace = orderbeginplace;
        }

        public String getOrderendplace() {
            return orderendplace;
        }

        public void setOrderendplace(String orderendplace) {
            this.orderendplace = orderendplace;
        }

        public int getOrderusecarduration() {
            return orderusecarduration;
        }

        public void setOrderusecarduration(int orderusecarduration) {
            this.orderusecarduration = orderusecarduration;
        }

        public BigDecimal getOrderusecardistance() {
            return orderusecardistance;
        }

        public void setOrderusecardistance(BigDecimal orderusecardistance) {
            this.orderusecardistance = orderusecardistance;
        }

        public int getOrdersocre() {
            return ordersocre;
        }

        public void setOrdersocre(int ordersocre) {
            this.ordersocre = ordersocre;
        }

        public String getOrderappraisecontent() {
            return orderappraisecontent;
        }

        public void setOrderappraisecontent(String orderappraisecontent) {
            this.orderappraisecontent = orderappraisecontent;
        }

        public int getOrdercancelreason() {
            return ordercancelreason;
        }

        public void setOrdercancelreason(int ordercancelreason) {
            this.ordercancelreason = ordercancelreason;
        }

        public int getTvComplete() {
            return tvComplete;
        }

        public void setTvComplete(int tvComplete) {
            this.tvComplete = tvComplete;
        }
    }
}
