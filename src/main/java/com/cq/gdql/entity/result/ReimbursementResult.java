/*
 * Groups three records for one reimbursement view: an order, a reimbursement record and a user.
 * Each is a static nested bean held in one field of the outer class. Nothing here reads, checks or
 * links the three parts. Callers fill each part through its setter and read it back through its
 * getter, so which order, reimbursement and user belong together is decided wholly by the caller.
 * No constructor is declared, so every class gets a public no-argument one, and every field starts
 * as null, 0 or 0.0.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

/**
 * Holds the three parts by reference without copying them, so a bean changed after setOrder,
 * setReimbursement or setUser is also seen through the getters. No serialVersionUID is declared,
 * so Java serialization computes the stream identity from the class's fields and methods. Adding,
 * removing or retyping a member therefore stops older serialized forms from reading back. Every
 * nested class is also Serializable, so writing this object writes whichever beans are set. equals
 * and hashCode are not overridden, so two results with the same contents compare as different
 * objects.
 */
public class ReimbursementResult implements Serializable{

    /**
     * Stays null until setOrder runs. Nothing checks that its orderid matches the orderid inside
     * reimbursement.
     */
    private OrderBean order;
    /**
     * Stays null until setReimbursement runs, and it is independent of order, so either may be set
     * without the other.
     */
    private ReimbursementBean reimbursement;
    /**
     * Stays null until setUser runs. Its userid is not compared with the order's orderuserid
     * anywhere here.
     */
    private UserBean user;

    /**
     * Returns the stored bean itself, which may be null, so callers must check it before reading
     * its fields.
     */
    public OrderBean getOrder() {
        return order;
    }

    /**
     * Accepts null, which clears the part. A later getOrder then returns null rather than an empty
     * bean.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public ReimbursementBean getReimbursement() {
        return reimbursement;
    }

    public void setReimbursement(ReimbursementBean reimbursement) {
        this.reimbursement = reimbursement;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Because the class is static, it can be built as new ReimbursementResult.OrderBean() without
     * an outer instance, and it keeps no hidden reference to one. It is a separate type from
     * StartUseCarResult.OrderBean even though most fields match. This one also carries orderkpcode
     * and orderkpstate, and neither class converts to the other, so values must be copied field by
     * field.
     */
    public static class OrderBean implements Serializable{

        /**
         * The audit fields and every time field in this bean are plain Strings. No parsing or
         * format check happens here, so they keep whatever text the caller supplies.
         */
        private String createdby;
        private String createdtime;
        private String orderappraisecontent;
        private String orderappraiselabel;
        private String orderbeginplace;
        /**
         * ordercancelreason, orderdiverstatus, orderkpstate, orderstatus and ordertype are raw int
         * codes with no meaning defined in this class. Each defaults to 0, so an unset code cannot
         * be told apart from one set to 0.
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
         * An int, whereas the fees in ReimbursementBean are doubles. Mixing them promotes to
         * double, so orderfee 150 plus parkfee 12.5 gives 162.5. No unit is fixed here.
         */
        private int orderfee;
        /**
         * Stored exactly as given, with no trim or null check. ReimbursementBean.orderid is the
         * only other field in this file that could refer to it.
         */
        private String orderid;
        private String orderkpcode;
        private int orderkpstate;
        private String orderpaytime;
        private String orderreserveendtime;
        private String orderreservestarttime;
        /**
         * Defaults to 0 like the other int fields, and no range is enforced on it.
         */
        private int ordersocre;
        private int orderstatus;
        /**
         * Kept as a String, unlike the int fields orderusecardistance and orderusecarduration. Any
         * arithmetic or comparison with those fields needs the caller to parse it first.
         */
        private String ordertotalmileage;
        private int ordertype;
        private int orderusecardistance;
        private int orderusecarduration;
        private String orderusecartime;
        private String orderuserid;
        /**
         * A plain int copied in and out unchanged. No code in this file increments or compares it.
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

        /**
         * Returns 0 when the setter was never called, because int fields default to 0.
         */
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

        /**
         * Holds a single String. Any splitting into several photos is left to whoever reads it.
         */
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

        public void setOrderfee(int orderfee) {
            this.orderfee = orderfee;
        }

        public String getOrderid() {
            return orderid;
        }

        /**
         * Each setter writes only its own field, so the order of setter calls never changes the
         * result.
         */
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

        /**
         * Returns whatever int was last set, or 0 if none was.
         */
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
         * Overwrites any earlier value with no comparison to createdtime.
         */
        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * A mutable, static, serializable holder like OrderBean. Its fees are doubles and its time
     * fields are Strings, and nothing ties it to the order or user held beside it.
     */
    public static class ReimbursementBean implements Serializable{

        private String accountno;
        private String createdby;
        private String createdtime;
        /**
         * This is the only field in this bean that names an order, but nothing checks it against
         * the outer order field.
         */
        private String orderid;
        /**
         * Defaults to 0.0, and the setter does not reject negative, infinite or NaN values.
         * powerfee follows the same rule.
         */
        private double parkfee;
        /**
         * The photo fields are free text, with no check that they are present when a fee is
         * non-zero.
         */
        private String parkphoto;
        private double powerfee;
        private String powerphoto;
        private String refusereason;
        /**
         * A raw int status code with no meaning defined here, defaulting to 0. refusereason is a
         * separate field and may be null whatever this status holds.
         */
        private int reimbursementstatus;
        private int revision;
        private String updateby;
        private String updatetime;

        public String getAccountno() {
            return accountno;
        }

        public void setAccountno(String accountno) {
            this.accountno = accountno;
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

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public double getParkfee() {
            return parkfee;
        }

        /**
         * Stores the double exactly as passed, so setParkfee(12.5) followed by getParkfee()
         * returns 12.5.
         */
        public void setParkfee(double parkfee) {
            this.parkfee = parkfee;
        }

        public String getParkphoto() {
            return parkphoto;
        }

        public void setParkphoto(String parkphoto) {
            this.parkphoto = parkphoto;
        }

        public double getPowerfee() {
            return powerfee;
        }

        public void setPowerfee(double powerfee) {
            this.powerfee = powerfee;
        }

        public String getPowerphoto() {
            return powerphoto;
        }

        public void setPowerphoto(String powerphoto) {
            this.powerphoto = powerphoto;
        }

        public String getRefusereason() {
            return refusereason;
        }

        /**
         * Not tied to reimbursementstatus in any way: it may be set, cleared or left null whatever
         * the status is.
         */
        public void setRefusereason(String refusereason) {
            this.refusereason = refusereason;
        }

        public int getReimbursementstatus() {
            return reimbursementstatus;
        }

        public void setReimbursementstatus(int reimbursementstatus) {
            this.reimbursementstatus = reimbursementstatus;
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

    /**
     * Another static, serializable holder, with Strings for text, photo and identifier fields and
     * ints for codes and counters. Its fields are not compared with OrderBean.orderuserid or any
     * other field in this file.
     */
    public static class UserBean implements Serializable {

        private String createdby;
        private String createdtime;
        private String creditlevel;
        /**
         * Stored as a String, even though growthvalue and userlevel are ints. Ordering or summing
         * scores therefore needs parsing by the caller.
         */
        private String creditsocre;
        private String drivecarid;
        private int growthvalue;
        private String paypassword;
        private String postaddress;
        private int revision;
        private String shopnetworkid;
        private String updateby;
        private String updatetime;
        private String usercardno;
        /**
         * usercardtype, usergender, userlevel and userstatus are int codes with no meaning given
         * here. Each reads 0 when it was never set.
         */
        private int usercardtype;
        private String usercode;
        private String userdrivelicensebackphoto;
        private String userdrivelicensefrontphoto;
        private String userdrivelicenseno;
        private String useremail;
        private int usergender;
        /**
         * Copied in as given. Nothing here checks it against the orderuserid of any order bean.
         */
        private String userid;
        private String useridcardbackphoto;
        private String useridcardfrontphoto;
        private int userlevel;
        private String usernickname;
        private String userphonenum;
        private int userstatus;
        private String usertruename;
        /**
         * A String, while the other type-like fields in this bean are ints, so it cannot be
         * compared with them without conversion.
         */
        private String usertype;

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

        public String getCreditlevel() {
            return creditlevel;
        }

        public void setCreditlevel(String creditlevel) {
            this.creditlevel = creditlevel;
        }

        public String getCreditsocre() {
            return creditsocre;
        }

        public void setCreditsocre(String creditsocre) {
            this.creditsocre = creditsocre;
        }

        public String getDrivecarid() {
            return drivecarid;
        }

        public void setDrivecarid(String drivecarid) {
            this.drivecarid = drivecarid;
        }

        public int getGrowthvalue() {
            return growthvalue;
        }

        public void setGrowthvalue(int growthvalue) {
            this.growthvalue = growthvalue;
        }

        public String getPaypassword() {
            return paypassword;
        }

        public void setPaypassword(String paypassword) {
            this.paypassword = paypassword;
        }

        public String getPostaddress() {
            return postaddress;
        }

        public void setPostaddress(String postaddress) {
            this.postaddress = postaddress;
        }

        public int getRevision() {
            return revision;
        }

        public void setRevision(int revision) {
            this.revision = revision;
        }

        public String getShopnetworkid() {
            return shopnetworkid;
        }

        public void setShopnetworkid(String shopnetworkid) {
            this.shopnetworkid = shopnetworkid;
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

        public String getUsercardno() {
            return usercardno;
        }

        public void setUsercardno(String usercardno) {
            this.usercardno = usercardno;
        }

        public int getUsercardtype() {
            return usercardtype;
        }

        public void setUsercardtype(int usercardtype) {
            this.usercardtype = usercardtype;
        }

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getUserdrivelicensebackphoto() {
            return userdrivelicensebackphoto;
        }

        public void setUserdrivelicensebackphoto(String userdrivelicensebackphoto) {
            this.userdrivelicensebackphoto = userdrivelicensebackphoto;
        }

        public String getUserdrivelicensefrontphoto() {
            return userdrivelicensefrontphoto;
        }

        public void setUserdrivelicensefrontphoto(String userdrivelicensefrontphoto) {
            this.userdrivelicensefrontphoto = userdrivelicensefrontphoto;
        }

        public String getUserdrivelicenseno() {
            return userdrivelicenseno;
        }

        public void setUserdrivelicenseno(String userdrivelicenseno) {
            this.userdrivelicenseno = userdrivelicenseno;
        }

        public String getUseremail() {
            return useremail;
        }

        /**
         * No format check is made, so any String, empty or null, is stored as it is.
         */
        public void setUseremail(String useremail) {
            this.useremail = useremail;
        }

        public int getUsergender() {
            return usergender;
        }

        public void setUsergender(int usergender) {
            this.usergender = usergender;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUseridcardbackphoto() {
            return useridcardbackphoto;
        }

        public void setUseridcardbackphoto(String useridcardbackphoto) {
            this.useridcardbackphoto = useridcardbackphoto;
        }

        public String getUseridcardfrontphoto() {
            return useridcardfrontphoto;
        }

        public void setUseridcardfrontphoto(String useridcardfrontphoto) {
            this.useridcardfrontphoto = useridcardfrontphoto;
        }

        public int getUserlevel() {
            return userlevel;
        }

        public void setUserlevel(int userlevel) {
            this.userlevel = userlevel;
        }

        public String getUsernickname() {
            return usernickname;
        }

        public void setUsernickname(String usernickname) {
            this.usernickname = usernickname;
        }

        public String getUserphonenum() {
            return userphonenum;
        }

        /**
         * Because the value is kept as text, leading zeros and a plus sign survive, which a
         * numeric field would drop.
         */
        public void setUserphonenum(String userphonenum) {
            this.userphonenum = userphonenum;
        }

        public int getUserstatus() {
            return userstatus;
        }

        public void setUserstatus(int userstatus) {
            this.userstatus = userstatus;
        }

        public String getUsertruename() {
            return usertruename;
        }

        public void setUsertruename(String usertruename) {
            this.usertruename = usertruename;
        }

        public String getUsertype() {
            return usertype;
        }

        /**
         * The last accessor in the bean. Like the others, it only stores the reference it is
         * given.
         */
        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }
    }
}
