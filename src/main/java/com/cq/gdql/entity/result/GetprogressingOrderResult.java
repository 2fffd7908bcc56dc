/*
 * Pairs two nested value objects, one of vehicle properties and one of order properties, inside a
 * single serializable result. The outer object only holds references to them, which are set and
 * read through accessors. The two nested objects do not refer to each other. Nothing here checks
 * consistency between them, for example that the order's ordercarid equals the vehicle's carid;
 * whoever fills them must supply that. Every field stays null or 0 until its setter runs.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared here or in either nested class, so the JVM computes one from
 * each class's structure. Changing any field set breaks the reading of previously serialized
 * instances.
 */
public class GetprogressingOrderResult implements Serializable {


    /**
     * carinfo and order both start as null and are set separately. A result can carry either one,
     * both or neither, so readers should null-check each before dereferencing it.
     */
    private CarinfoBean carinfo;
    private OrderBean order;

    public CarinfoBean getCarinfo() {
        return carinfo;
    }

    public void setCarinfo(CarinfoBean carinfo) {
        this.carinfo = carinfo;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Has only the implicit no-argument constructor, so text and BigDecimal properties start as
     * null and int and double properties start as 0. A zero from a getter does not show whether
     * the value was ever set.
     */
    public static class OrderBean implements Serializable {
        private String createdby;
        private String createdtime;
        private String orderbeginplace;
        /**
         * A String compared by content; matching it against CarinfoBean.carid needs equals, not
         * ==.
         */
        private String ordercarid;
        /**
         * Since orderfee is a BigDecimal, test amounts with compareTo: 5.0 and 5.00 compare as 0
         * but are not equal under equals.
         */
        private BigDecimal orderfee;
        private String orderid;
        /**
         * Both orderstatus and ordertype accept any int with no range check, and 0 is both the
         * default and a value the setter can store.
         */
        private int orderstatus;
        /**
         * The distance-like values use different types: ordertotalmileage is text and
         * orderusecardistance is int. Convert them to one type before comparing, e.g.
         * Integer.parseInt("120") gives 120.
         */
        private String ordertotalmileage;
        private int ordertype;
        private int orderusecardistance;
        /**
         * Binary floating point: adding 0.1 and 0.2 gives 0.30000000000000004. Exact equality
         * tests on sums of durations can fail, so compare within a tolerance.
         */
        private double orderusecarduration;
        private String orderuserid;
        /**
         * A stored number only; nothing in this class increments or checks it.
         */
        private int revision;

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

        public String getOrderbeginplace() {
            return orderbeginplace;
        }

        public void setOrderbeginplace(String orderbeginplace) {
            this.orderbeginplace = orderbeginplace;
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

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int  getOrderstatus() {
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

        public double getOrderusecarduration() {
            return orderusecarduration;
        }

        public void setOrderusecarduration(double orderusecarduration) {
            this.orderusecarduration = orderusecarduration;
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
    }

    /**
     * Vehicle properties, mostly text, with several int codes and counts; no accessor validates or
     * converts anything. Apart from the shared Serializable marker, it has no link to OrderBean.
     */
    public static class CarinfoBean implements Serializable {
        private String carbrand;
        private String carcolor;
        /**
         * Both cardistance and carendurancedistance are text, so numeric use requires parsing
         * first. Parsing null throws, as does parsing text that is not a number.
         */
        private String cardistance;
        private String carendurancedistance;
        private String carid;
        /**
         * Coordinates are held as text, the same as in GetonlinebussinessResult, and need
         * Double.parseDouble before any numeric use.
         */
        private String carlatitude;
        private String carlongitude;
        private String carmodel;
        private int caroperatetype;
        private String carphoto;
        private String carplace;
        private String carplateno;
        /**
         * carpowersurplus is text while carpowertype beside it is int, so the two are read and
         * compared in different ways.
         */
        private String carpowersurplus;
        private int carpowertype;
        /**
         * carscore, carseat, carstatus and indentsum are primitive ints. Each defaults to 0 and
         * accepts any value, including negatives.
         */
        private int carscore;
        private int carseat;
        private int carstatus;
        /**
         * An int here, while the distancefee of GetonlinebussinessResult.OnlinebusinessesBean is a
         * BigDecimal. Copying across with BigDecimal.intValue() drops the fraction, so 1.75
         * becomes 1. A value outside the int range keeps only its low-order 32 bits.
         */
        private int distancefee;
        private String feetype;
        private int indentsum;
        /**
         * Same int type and the same conversion loss as distancefee when taken from a BigDecimal
         * timefee.
         */
        private int timefee;
        private String usecarbusiness;

        public String getCarbrand() {
            return carbrand;
        }

        public void setCarbrand(String carbrand) {
            this.carbrand = carbrand;
        }

        public String getCarcolor() {
            return carcolor;
        }

        public void setCarcolor(String carcolor) {
            this.carcolor = carcolor;
        }

        public String getCardistance() {
            return cardistance;
        }

        public void setCardistance(String cardistance) {
            this.cardistance = cardistance;
        }

        public String getCarendurancedistance() {
            return carendurancedistance;
        }

        public void setCarendurancedistance(String carendurancedistance) {
            this.carendurancedistance = carendurancedistance;
        }

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }

        public String getCarlatitude() {
            return carlatitude;
        }

        public void setCarlatitude(String carlatitude) {
            this.carlatitude = carlatitude;
        }

        public String getCarlongitude() {
            return carlongitude;
        }

        public void setCarlongitude(String carlongitude) {
            this.carlongitude = carlongitude;
        }

        public String getCarmodel() {
            return carmodel;
        }

        public void setCarmodel(String carmodel) {
            this.carmodel = carmodel;
        }

        public int getCaroperatetype() {
            return caroperatetype;
        }

        public void setCaroperatetype(int caroperatetype) {
            this.caroperatetype = caroperatetype;
        }

        public String getCarphoto() {
            return carphoto;
        }

        public void setCarphoto(String carphoto) {
            this.carphoto = carphoto;
        }

        public String getCarplace() {
            return carplace;
        }

        public void setCarplace(String carplace) {
            this.carplace = carplace;
        }

        public String getCarplateno() {
            return carplateno;
        }

        public void setCarplateno(String carplateno) {
            this.carplateno = carplateno;
        }

        public String getCarpowersurplus() {
            return carpowersurplus;
        }

        public void setCarpowersurplus(String carpowersurplus) {
            this.carpowersurplus = carpowersurplus;
        }

        public int getCarpowertype() {
            return carpowertype;
        }

        public void setCarpowertype(int carpowertype) {
            this.carpowertype = carpowertype;
        }

        public int getCarscore() {
            return carscore;
        }

        public void setCarscore(int carscore) {
            this.carscore = carscore;
        }

        public int getCarseat() {
            return carseat;
        }

        public void setCarseat(int carseat) {
            this.carseat = carseat;
        }

        public int getCarstatus() {
            return carstatus;
        }

        public void setCarstatus(int carstatus) {
            this.carstatus = carstatus;
        }

        public int getDistancefee() {
            return distancefee;
        }

        public void setDistancefee(int distancefee) {
            this.distancefee = distancefee;
        }

        public String getFeetype() {
            return feetype;
        }

        public void setFeetype(String feetype) {
            this.feetype = feetype;
        }

        public int getIndentsum() {
            return indentsum;
        }

        public void setIndentsum(int indentsum) {
            this.indentsum = indentsum;
        }

        public int getTimefee() {
            return timefee;
        }

        public void setTimefee(int timefee) {
            this.timefee = timefee;
        }

        public String getUsecarbusiness() {
            return usecarbusiness;
        }

        public void setUsecarbusiness(String usecarbusiness) {
            this.usecarbusiness = usecarbusiness;
        }
    }
}
