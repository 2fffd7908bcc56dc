/*
 * Wraps one order record in an outer Serializable holder whose only field is that order. The
 * nested OrderBean is a mutable bean of Strings and ints, written and read through paired
 * accessors with no checks. Its fields repeat those of ReimbursementResult.OrderBean without
 * orderkpcode and orderkpstate. The two are still separate types, so a value of one cannot be
 * assigned to the other.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * No constructor is declared, so the public no-argument one leaves order null. No serialVersionUID
 * is given, so changing the members of this class or OrderBean changes the computed stream
 * identity.
 */
public class StartUseCarResult implements Serializable{

    /**
     * Stays null until setOrder runs, and setOrder(null) clears it again.
     */
    private OrderBean order;

    /**
     * Returns the stored bean without copying it, so edits through the returned reference change
     * this result.
     */
    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Static, so it is created without an outer instance. equals and hashCode are not overridden,
     * so two beans holding the same order compare as different objects.
     */
    public static class OrderBean implements Serializable {

        private String createdby;
        private String createdtime;
        private String orderappraisecontent;
        private String orderappraiselabel;
        private String orderbeginplace;
        /**
         * ordercancelreason, orderdiverstatus, orderstatus and ordertype are raw int codes with no
         * meaning set here. They default to 0, the same value a caller might set on purpose.
         */
        private int ordercancelreason;
        private String ordercarid;
        private int orderdiverstatus;
        private String orderdriverid;
        private String orderendplace;
        private String orderendplacephotos;
        private String orderendspecificplace;
        private String orderendtime;
        /**
         * An int fee with no unit defined. Adding it to a double promotes the result, so 150 plus
         * 0.5 gives 150.5.
         */
        private int orderfee;
        private String orderid;
        private String orderpaytime;
        private String orderreserveendtime;
        private String orderreservestarttime;
        private int ordersocre;
        private int orderstatus;
        /**
         * A String, unlike the int distance and duration fields below, so it must be parsed before
         * any arithmetic.
         */
        private String ordertotalmileage;
        private int ordertype;
        private int orderusecardistance;
        private int orderusecarduration;
        private String orderusecartime;
        private String orderuserid;
        /**
         * Passed through unchanged. No code in this class increments or compares it.
         */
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

        public int getOrderfee() {
            return orderfee;
        }

        /**
         * Accepts any int, including negatives, without a check.
         */
        public void setOrderfee(int orderfee) {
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

        /**
         * Like the other time fields, it is text with no parsing, so its format is whatever the
         * caller supplies.
         */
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

        /**
         * Each setter writes only its own field, so the order in which a caller fills the bean
         * does not matter.
         */
        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
