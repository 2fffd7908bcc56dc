/*
 * Holds one order record behind a single wrapper: the outer class keeps one reference to a nested
 * bean of plain fields, each with a getter and setter and no other logic. Nothing is validated or
 * converted, so values go out exactly as they came in. Times are kept as strings, money and
 * distance as BigDecimal, and the coded fields as int. Both the wrapper and the nested bean
 * implement Serializable, so the whole object graph can go through Java serialization.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.math.BigDecimal;

public class UpdateCarParkResult implements Serializable {

    /**
     * Null until setOrder is called. getOrder returns this same reference, so changes made through
     * it are seen by every holder of this wrapper.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Static, so it can be created on its own without an UpdateCarParkResult instance. It
     * implements Serializable itself because a non-serializable field would make serializing the
     * wrapper throw NotSerializableException.
     */
    public static class OrderBean implements Serializable{

        private String createdby;
        /**
         * The created and updated times are raw strings in whatever format the sender supplied;
         * nothing here parses or checks them.
         */
        private String createdtime;
        private String orderappraisecontent;
        private String orderappraiselabel;
        private String orderbeginplace;
        /**
         * Each int field defaults to 0 when never set, so a 0 cannot be told apart from a value
         * that was missing.
         */
        private int ordercancelreason;
        private String ordercarid;
        private int orderdiverstatus;
        private String orderdriverid;
        private String orderendplace;
        /**
         * A single String; no splitting or list handling happens here.
         */
        private String orderendplacephotos;
        private String orderendspecificplace;
        private String orderendtime;
        /**
         * BigDecimal keeps decimal amounts exact. Unlike the int fields, it stays null when never
         * set, so callers must check for null before doing arithmetic.
         */
        private BigDecimal orderfee;
        private String orderid;
        private String orderpaytime;
        private String orderreserveendtime;
        private String orderreservestarttime;
        /**
         * The name is kept as spelled. If a reflective mapper such as Gson fills this bean,
         * renaming the field would change the key it matches on and leave the field at 0.
         */
        private int ordersocre;
        private int orderstatus;
        /**
         * This is a String while the distance field below is a BigDecimal, so the two cannot be
         * compared or combined without parsing this one first.
         */
        private String ordertotalmileage;
        private int ordertype;
        /**
         * Compare with compareTo rather than equals: new BigDecimal("1.50").equals(new
         * BigDecimal("1.5")) is false because the scales differ, while compareTo returns 0.
         */
        private BigDecimal orderusecardistance;
        private int orderusecarduration;
        private String orderusecartime;
        private String orderuserid;
        /**
         * A plain int with no increment or check here; whatever calls setRevision decides how it
         * changes.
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

        /**
         * Returns the stored reference, not a copy. BigDecimal is immutable, so a caller cannot
         * change this bean's value through it.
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

        /**
         * Accepts any string, including null or empty, without checking. Every setter in this bean
         * assigns its argument directly in the same way.
         */
        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
