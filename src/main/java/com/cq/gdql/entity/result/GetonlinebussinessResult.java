/*
 * Holds a list of records as plain serializable value objects with no logic of their own. The
 * outer class has one list field, and each nested record has a flat set of text, whole-number and
 * decimal properties that are read and written only through getter/setter pairs. Nothing here
 * validates, converts or defaults a value: one side fills the objects through the setters and
 * another reads them back through the getters. Because the outer object and each record implement
 * Serializable, a whole list can be written out as one object graph, as long as the List
 * implementation put in the field is serializable too.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and previously serialized instances then can no
 * longer be read back. The same holds for the nested record class.
 */
public class GetonlinebussinessResult implements Serializable {


    /**
     * Starts as null, not an empty list, until the setter runs, so code that iterates the getter's
     * result must handle null. The setter stores and the getter returns the same reference with no
     * copy. Changes made through the caller's list are therefore visible through this object, and
     * the reverse.
     */
    private List<OnlinebusinessesBean> onlinebusinesses;

    public List<OnlinebusinessesBean> getOnlinebusinesses() {
        return onlinebusinesses;
    }

    public void setOnlinebusinesses(List<OnlinebusinessesBean> onlinebusinesses) {
        this.onlinebusinesses = onlinebusinesses;
    }

    /**
     * Static, so a record can be built without an outer instance, as new
     * GetonlinebussinessResult.OnlinebusinessesBean(). It has only the implicit no-argument
     * constructor, so every object property starts as null and every int property starts as 0. A 0
     * read from an int getter cannot be told apart from a value that was never set.
     */
    public static class OnlinebusinessesBean implements Serializable {

        /**
         * Bean-property introspection takes the name from the accessors exactly as spelled, so
         * this property is bessinessid. Any code that addresses it by name, such as a mapper or an
         * expression language, must use that exact spelling.
         */
        private String bessinessid;
        private String bussinesstype;
        private String carid;
        /**
         * The charge-like properties use mixed types: cashpledge, dayfee, drivefee, govfee and
         * replacedrivefee are text, while distancefee and timefee are BigDecimal. Doing arithmetic
         * on the text ones needs a parse first, for example new BigDecimal("12.50"). That
         * constructor throws NumberFormatException for text that is not a number and
         * NullPointerException for null.
         */
        private String cashpledge;
        private String createdby;
        private String createdtime;
        private String dayfee;
        /**
         * To test two of these amounts for equality, use compareTo rather than equals.
         * BigDecimal.equals also compares scale, so 2.0 and 2.00 are not equal under equals but
         * compare as 0.
         */
        private BigDecimal distancefee;
        private String drivefee;
        private String endplace;
        /**
         * Every latitude and longitude in this record is stored as text with no format check. A
         * caller that needs numbers must parse them: Double.parseDouble("12.5") gives 12.5, and
         * null throws NullPointerException.
         */
        private String endplacelatitude;
        private String endplacelongitude;
        /**
         * The range properties differ in type: endplacerange and startplacerange are text, while
         * returnplacerange and usecarplacerange are int. Any code that compares or combines them
         * must first convert them to one common type.
         */
        private String endplacerange;
        private String feehour;
        private String feetype;
        private String govfee;
        /**
         * The limit and max-limit values are independent primitive ints, and nothing ties them
         * together. A setter accepts a maxlimitdistance smaller than limitdistance, or a negative
         * value, without complaint.
         */
        private int limitdistance;
        private int limittime;
        private int maxlimitdistance;
        private int maxlimittime;
        /**
         * A primitive int, so it defaults to 0 and no setter can mark it as absent.
         */
        private int releasetime;
        private String replacedrivefee;
        private String returnlatitude;
        private String returnlongitude;
        private String returnplace;
        private int returnplacerange;
        /**
         * Only a stored number: no code here increments or checks it, so any change comes through
         * setRevision.
         */
        private int revision;
        private String startplace;
        private String startplacelatitude;
        private String startplacelongitude;
        private String startplacerange;
        /**
         * Same type and comparison rule as distancefee. Because BigDecimal is immutable, an
         * instance passed to the setter cannot be altered through this object afterwards.
         */
        private BigDecimal timefee;
        private String updateby;
        /**
         * The time-like properties, including createdtime, updatetime, usecartimestart and
         * usecartimeend, are plain text with no parsing. Nothing in this class prevents an end
         * value from falling before a start value.
         */
        private String updatetime;
        /**
         * Stored as text rather than a number, so counting with it needs a parse such as
         * Integer.parseInt("3"), which gives 3.
         */
        private String usecardays;
        private String usecarlatitude;
        private String usecarlongitude;
        private String usecarplace;
        private int usecarplacerange;
        private String usecartimeend;
        private String usecartimestart;
        private String useperson;
        private String validstatus;

        public String getBessinessid() {
            return bessinessid;
        }

        public void setBessinessid(String bessinessid) {
            this.bessinessid = bessinessid;
        }

        public String getBussinesstype() {
            return bussinesstype;
        }

        public void setBussinesstype(String bussinesstype) {
            this.bussinesstype = bussinesstype;
        }

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }

        public String getCashpledge() {
            return cashpledge;
        }

        public void setCashpledge(String cashpledge) {
            this.cashpledge = cashpledge;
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

        public String getDayfee() {
            return dayfee;
        }

        public void setDayfee(String dayfee) {
            this.dayfee = dayfee;
        }

        public BigDecimal getDistancefee() {
            return distancefee;
        }

        public void setDistancefee(BigDecimal distancefee) {
            this.distancefee = distancefee;
        }

        public String getDrivefee() {
            return drivefee;
        }

        public void setDrivefee(String drivefee) {
            this.drivefee = drivefee;
        }

        public String getEndplace() {
            return endplace;
        }

        public void setEndplace(String endplace) {
            this.endplace = endplace;
        }

        public String getEndplacelatitude() {
            return endplacelatitude;
        }

        public void setEndplacelatitude(String endplacelatitude) {
            this.endplacelatitude = endplacelatitude;
        }

        public String getEndplacelongitude() {
            return endplacelongitude;
        }

        public void setEndplacelongitude(String endplacelongitude) {
            this.endplacelongitude = endplacelongitude;
        }

        public String getEndplacerange() {
            return endplacerange;
        }

        public void setEndplacerange(String endplacerange) {
            this.endplacerange = endplacerange;
        }

        public String getFeehour() {
            return feehour;
        }

        public void setFeehour(String feehour) {
            this.feehour = feehour;
        }

        public String getFeetype() {
            return feetype;
        }

        public void setFeetype(String feetype) {
            this.feetype = feetype;
        }

        public String getGovfee() {
            return govfee;
        }

        public void setGovfee(String govfee) {
            this.govfee = govfee;
        }

        public int getLimitdistance() {
            return limitdistance;
        }

        public void setLimitdistance(int limitdistance) {
            this.limitdistance = limitdistance;
        }

        public int getLimittime() {
            return limittime;
        }

        public void setLimittime(int limittime) {
            this.limittime = limittime;
        }

        public int getMaxlimitdistance() {
            return maxlimitdistance;
        }

        public void setMaxlimitdistance(int maxlimitdistance) {
            this.maxlimitdistance = maxlimitdistance;
        }

        public int getMaxlimittime() {
            return maxlimittime;
        }

        public void setMaxlimittime(int maxlimittime) {
            this.maxlimittime = maxlimittime;
        }

        public int getReleasetime() {
            return releasetime;
        }

        public void setReleasetime(int releasetime) {
            this.releasetime = releasetime;
        }

        public String getReplacedrivefee() {
            return replacedrivefee;
        }

        public void setReplacedrivefee(String replacedrivefee) {
            this.replacedrivefee = replacedrivefee;
        }

        public String getReturnlatitude() {
            return returnlatitude;
        }

        public void setReturnlatitude(String returnlatitude) {
            this.returnlatitude = returnlatitude;
        }

        public String getReturnlongitude() {
            return returnlongitude;
        }

        public void setReturnlongitude(String returnlongitude) {
            this.returnlongitude = returnlongitude;
        }

        public String getReturnplace() {
            return returnplace;
        }

        public void setReturnplace(String returnplace) {
            this.returnplace = returnplace;
        }

        public int getReturnplacerange() {
            return returnplacerange;
        }

        public void setReturnplacerange(int returnplacerange) {
            this.returnplacerange = returnplacerange;
        }

        public int getRevision() {
            return revision;
        }

        public void setRevision(int revision) {
            this.revision = revision;
        }

        public String getStartplace() {
            return startplace;
        }

        public void setStartplace(String startplace) {
            this.startplace = startplace;
        }

        public String getStartplacelatitude() {
            return startplacelatitude;
        }

        public void setStartplacelatitude(String startplacelatitude) {
            this.startplacelatitude = startplacelatitude;
        }

        public String getStartplacelongitude() {
            return startplacelongitude;
        }

        public void setStartplacelongitude(String startplacelongitude) {
            this.startplacelongitude = startplacelongitude;
        }

        public String getStartplacerange() {
            return startplacerange;
        }

        public void setStartplacerange(String startplacerange) {
            this.startplacerange = startplacerange;
        }

        public BigDecimal getTimefee() {
            return timefee;
        }

        public void setTimefee(BigDecimal timefee) {
            this.timefee = timefee;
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

        public String getUsecardays() {
            return usecardays;
        }

        public void setUsecardays(String usecardays) {
            this.usecardays = usecardays;
        }

        public String getUsecarlatitude() {
            return usecarlatitude;
        }

        public void setUsecarlatitude(String usecarlatitude) {
            this.usecarlatitude = usecarlatitude;
        }

        public String getUsecarlongitude() {
            return usecarlongitude;
        }

        public void setUsecarlongitude(String usecarlongitude) {
            this.usecarlongitude = usecarlongitude;
        }

        public String getUsecarplace() {
            return usecarplace;
        }

        public void setUsecarplace(String usecarplace) {
            this.usecarplace = usecarplace;
        }

        public int getUsecarplacerange() {
            return usecarplacerange;
        }

        public void setUsecarplacerange(int usecarplacerange) {
            this.usecarplacerange = usecarplacerange;
        }

        public String getUsecartimeend() {
            return usecartimeend;
        }

        public void setUsecartimeend(String usecartimeend) {
            this.usecartimeend = usecartimeend;
        }

        public String getUsecartimestart() {
            return usecartimestart;
        }

        public void setUsecartimestart(String usecartimestart) {
            this.usecartimestart = usecartimestart;
        }

        public String getUseperson() {
            return useperson;
        }

        public void setUseperson(String useperson) {
            this.useperson = useperson;
        }

        public String getValidstatus() {
            return validstatus;
        }

        public void setValidstatus(String validstatus) {
            this.validstatus = validstatus;
        }

        /**
         * Declared after the accessors; field position has no effect on behaviour, and default
         * Java serialization matches fields by name, not by order.
         */
        private String drivephone;

        public String getDrivephone() {
            return drivephone;
        }

        public void setDrivephone(String drivephone) {
            this.drivephone = drivephone;
        }
    }
}
