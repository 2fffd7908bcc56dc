/*
 * Wraps a list of rule-violation records, each a plain bean of fields with getters and setters and
 * no logic. The wrapper only stores and returns the list reference; nothing is filtered, sorted or
 * validated.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.util.List;

public class ViolationListResult implements Serializable {

    /**
     * Null until setBrokeRulesList is called, so callers must handle null as well as an empty
     * list.
     */
    private List<BrokeRulesListBean> brokeRulesList;

    public List<BrokeRulesListBean> getBrokeRulesList() {
        return brokeRulesList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setBrokeRulesList(List<BrokeRulesListBean> brokeRulesList) {
        this.brokeRulesList = brokeRulesList;
    }

    /**
     * Static, so instances can be created without a ViolationListResult.
     */
    public static class BrokeRulesListBean {

        private int brId;
        private String brCarId;
        private String brOrderId;
        private String brCarPlateno;
        private String brCreateTime;
        /**
         * Typed as Object, so any value supplied is kept as it is. Callers must check for null and
         * the runtime type before using it; the same applies to brArchiveno.
         */
        private Object brHandleTime;
        private int brScore;
        /**
         * brScore and brFine are ints, so fractional values cannot be held, and an unset value
         * reads as 0.
         */
        private int brFine;
        private String brCity;
        private String brAddress;
        private String brDescription;
        private Object brArchiveno;
        private String brCode;
        private String brVinno;
        private String brEngineno;
        /**
         * Defaults to 0 when never set. The meaning of its values is not defined in this class.
         */
        private int brStatus;

        public int getBrId() {
            return brId;
        }

        public void setBrId(int brId) {
            this.brId = brId;
        }

        public String getBrCarId() {
            return brCarId;
        }

        public void setBrCarId(String brCarId) {
            this.brCarId = brCarId;
        }

        public String getBrOrderId() {
            return brOrderId;
        }

        public void setBrOrderId(String brOrderId) {
            this.brOrderId = brOrderId;
        }

        public String getBrCarPlateno() {
            return brCarPlateno;
        }

        public void setBrCarPlateno(String brCarPlateno) {
            this.brCarPlateno = brCarPlateno;
        }

        public String getBrCreateTime() {
            return brCreateTime;
        }

        public void setBrCreateTime(String brCreateTime) {
            this.brCreateTime = brCreateTime;
        }

        /**
         * Returns the raw Object; a cast to a specific type will throw ClassCastException if the
         * stored value is of another type.
         */
        public Object getBrHandleTime() {
            return brHandleTime;
        }

        public void setBrHandleTime(Object brHandleTime) {
            this.brHandleTime = brHandleTime;
        }

        public int getBrScore() {
            return brScore;
        }

        public void setBrScore(int brScore) {
            this.brScore = brScore;
        }

        public int getBrFine() {
            return brFine;
        }

        public void setBrFine(int brFine) {
            this.brFine = brFine;
        }

        public String getBrCity() {
            return brCity;
        }

        public void setBrCity(String brCity) {
            this.brCity = brCity;
        }

        public String getBrAddress() {
            return brAddress;
        }

        public void setBrAddress(String brAddress) {
            this.brAddress = brAddress;
        }

        public String getBrDescription() {
            return brDescription;
        }

        public void setBrDescription(String brDescription) {
            this.brDescription = brDescription;
        }

        public Object getBrArchiveno() {
            return brArchiveno;
        }

        public void setBrArchiveno(Object brArchiveno) {
            this.brArchiveno = brArchiveno;
        }

        public String getBrCode() {
            return brCode;
        }

        public void setBrCode(String brCode) {
            this.brCode = brCode;
        }

        public String getBrVinno() {
            return brVinno;
        }

        public void setBrVinno(String brVinno) {
            this.brVinno = brVinno;
        }

        public String getBrEngineno() {
            return brEngineno;
        }

        public void setBrEngineno(String brEngineno) {
            this.brEngineno = brEngineno;
        }

        public int getBrStatus() {
            return brStatus;
        }

        public void setBrStatus(int brStatus) {
            this.brStatus = brStatus;
        }
    }
}
