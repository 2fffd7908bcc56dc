/*
 * Wraps a single order in an outer holder whose order reference is null until set. The inner bean
 * mixes typed fields, such as the order id, type, status, fee and begin place, with many fields
 * typed as Object that accept any value. Nothing here converts or checks those values, so code
 * that reads them must test the runtime type before casting.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Both the outer class and OrderBean implement Serializable, but a filled instance only serializes
 * if every value placed in an Object field is itself serializable.
 */
public class GenerateOrderResult implements Serializable {

    /**
     * The same reference goes in and comes out with no copy, so edits made to the bean after
     * setOrder show through getOrder.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class OrderBean implements Serializable{

        /**
         * revision, ordertype and orderstatus are ints and read 0 until set, while every Object
         * and String field reads null.
         */
        private int revision;
        private String createdby;
        private String createdtime;
        /**
         * Typed Object, so the setter accepts a String, a number or anything else; a reader that
         * casts to String gets a ClassCastException if a non-String was stored.
         */
        private Object updateby;
        private Object updatetime;
        private String orderid;
        private int ordertype;
        private int orderstatus;
        /**
         * After setOrdersocre(5) the field holds an Integer, and after setOrdersocre("5") it holds
         * a String; casting getOrdersocre() to Integer works only in the first case, so readers
         * should check with instanceof.
         */
        private Object ordersocre;
        private Object orderappraisecontent;
        private String orderuserid;
        private String ordercarid;
        /**
         * Scale is kept, so 30.0 and 30.00 match under compareTo but not under equals.
         */
        private BigDecimal orderfee;
        private Object orderpaytime;
        /**
         * BigDecimal here, while DepositRefundTimeResult keeps the same-named field as an int;
         * moving a value across needs a conversion such as intValue(), which drops any fraction,
         * so 12.7 becomes 12.
         */
        private BigDecimal orderusecardistance;
        private Object orderappraiselabel;
        private String orderbeginplace;
        private Object orderendplace;
        private Object orderendplacephotos;
        private Object orderendspecificplace;
        /**
         * An int in DepositRefundTimeResult but an Object here, so copying into that class needs a
         * cast and unboxing, and a null here fails with a NullPointerException when unboxed.
         */
        private Object orderdiverstatus;
        /**
         * The reserve start and end times are Object; nothing orders them or checks that the start
         * comes before the end.
         */
        private Object orderreservestarttime;
        private Object orderreserveendtime;
        private Object ordercancelreason;
        /**
         * A String here as in DepositRefundTimeResult, so it can be copied across unchanged;
         * numeric use needs parsing by the caller.
         */
        private String ordertotalmileage;
        private Object orderendtime;
        /**
         * An Object here but an int in DepositRefundTimeResult, with the same unboxing rule when
         * copying across.
         */
        private Object orderusecarduration;
        private Object orderusecartime;
        private Object orderdriverid;

        public int getRevision() {
            return revision;
        }

        public void setRevision(int revision) {
            this.revision = revision;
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

        public Object getUpdateby() {
            return updateby;
        }

        public void setUpdateby(Object updateby) {
            this.updateby = updateby;
        }

        public Object getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public Object getOrdersocre() {
            return ordersocre;
        }

        public void setOrdersocre(Object ordersocre) {
            this.ordersocre = ordersocre;
        }

        public Object getOrderappraisecontent() {
            return orderappraisecontent;
        }

        public void setOrderappraisecontent(Object orderappraisecontent) {
            this.orderappraisecontent = orderappraisecontent;
        }

        public String getOrderuserid() {
            return orderuserid;
        }

        public void setOrderuserid(String orderuserid) {
            this.orderuserid = orderuserid;
        }

        public String getOrdercarid() {
            return ordercarid;
        }

        public void setOrdercarid(String ordercarid) {
            this.ordercarid = ordercarid;
        }

        public BigDecimal getOrderfee() {
            return orderfee;
        }

        public void setOrderfee(BigDecimal orderfee) {
            this.orderfee = orderfee;
        }

        public Object getOrderpaytime() {
            return orderpaytime;
        }

        public void setOrderpaytime(Object orderpaytime) {
            this.orderpaytime = orderpaytime;
        }

        public BigDecimal getOrderusecardistance() {
            return orderusecardistance;
        }

        public void setOrderusecardistance(BigDecimal orderusecardistance) {
            this.orderusecardistance = orderusecardistance;
        }

        public Object getOrderappraiselabel() {
            return orderappraiselabel;
        }

        public void setOrderappraiselabel(Object orderappraiselabel) {
            this.orderappraiselabel = orderappraiselabel;
        }

        public String getOrderbeginplace() {
            return orderbeginplace;
        }

        public void setOrderbeginplace(String orderbeginplace) {
            this.orderbeginplace = orderbeginplace;
        }

        public Object getOrderendplace() {
            return orderendplace;
        }

        public void setOrderendplace(Object orderendplace) {
            this.orderendplace = orderendplace;
        }

        public Object getOrderendplacephotos() {
            return orderendplacephotos;
        }

        public void setOrderendplacephotos(Object orderendplacephotos) {
            this.orderendplacephotos = orderendplacephotos;
        }

        public Object getOrderendspecificplace() {
            return orderendspecificplace;
        }

        public void setOrderendspecificplace(Object orderendspecificplace) {
            this.orderendspecificplace = orderendspecificplace;
        }

        public Object getOrderdiverstatus() {
            return orderdiverstatus;
        }

        public void setOrderdiverstatus(Object orderdiverstatus) {
            this.orderdiverstatus = orderdiverstatus;
        }

        public Object getOrderreservestarttime() {
            return orderreservestarttime;
        }

        public void setOrderreservestarttime(Object orderreservestarttime) {
            this.orderreservestarttime = orderreservestarttime;
        }

        public Object getOrderreserveendtime() {
            return orderreserveendtime;
        }

        public void setOrderreserveendtime(Object orderreserveendtime) {
            this.orderreserveendtime = orderreserveendtime;
        }

        public Object getOrdercancelreason() {
            return ordercancelreason;
        }

        public void setOrdercancelreason(Object ordercancelreason) {
            this.ordercancelreason = ordercancelreason;
        }

        public String getOrdertotalmileage() {
            return ordertotalmileage;
        }

        public void setOrdertotalmileage(String ordertotalmileage) {
            this.ordertotalmileage = ordertotalmileage;
        }

        public Object getOrderendtime() {
            return orderendtime;
        }

        public void setOrderendtime(Object orderendtime) {
            this.orderendtime = orderendtime;
        }

        public Object getOrderusecarduration() {
            return orderusecarduration;
        }

        public void setOrderusecarduration(Object orderusecarduration) {
            this.orderusecarduration = orderusecarduration;
        }

        public Object getOrderusecartime() {
            return orderusecartime;
        }

        public void setOrderusecartime(Object orderusecartime) {
            this.orderusecartime = orderusecartime;
        }

        public Object getOrderdriverid() {
            return orderdriverid;
        }

        public void setOrderdriverid(Object orderdriverid) {
            this.orderdriverid = orderdriverid;
        }
    }
}
