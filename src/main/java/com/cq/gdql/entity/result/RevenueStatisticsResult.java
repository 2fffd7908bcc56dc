/*
 * Totals are kept in TotalDataBean and per-day income in a list of StaListBean. Nothing here sums
 * the list, sorts it by day or checks it against the totals, so any agreement between them depends
 * on the code that fills it.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A revenue summary plus a list of per-day entries. The outer class, TotalDataBean and
 * StaListBean are all Serializable, so an instance with a non-null totalData or a non-empty
 * staList can be written with Java serialization.
 */
public class RevenueStatisticsResult implements Serializable{

    private TotalDataBean totalData;
    private List<StaListBean> staList;

    public TotalDataBean getTotalData() {
        return totalData;
    }

    public void setTotalData(TotalDataBean totalData) {
        this.totalData = totalData;
    }

    /**
     * Returns the held list itself, or null if it was never set. Adding to or removing from it
     * changes this result.
     */
    public List<StaListBean> getStaList() {
        return staList;
    }

    public void setStaList(List<StaListBean> staList) {
        this.staList = staList;
    }

    public static class TotalDataBean implements Serializable {

        private BigDecimal income;
        private BigDecimal mileage;
        private BigDecimal onlinetime;
        /**
         * ordernum is the only int among the totals. The BigDecimal fields default to null, not
         * zero, so calling add on income before setIncome throws a NullPointerException.
         */
        private int ordernum;
        private BigDecimal ordertime;
        private BigDecimal timeratio;

        public BigDecimal getIncome() {
            return income;
        }

        public void setIncome(BigDecimal income) {
            this.income = income;
        }

        public BigDecimal getMileage() {
            return mileage;
        }

        public void setMileage(BigDecimal mileage) {
            this.mileage = mileage;
        }

        public BigDecimal getOnlinetime() {
            return onlinetime;
        }

        public void setOnlinetime(BigDecimal onlinetime) {
            this.onlinetime = onlinetime;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
        }

        public BigDecimal getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(BigDecimal ordertime) {
            this.ordertime = ordertime;
        }

        public BigDecimal getTimeratio() {
            return timeratio;
        }

        public void setTimeratio(BigDecimal timeratio) {
            this.timeratio = timeratio;
        }
    }

    public static class StaListBean implements Serializable {

        /**
         * A bare int with no range check. It reads 0 when unset, and entries with the same day are
         * not merged.
         */
        private int day;
        private BigDecimal income;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public BigDecimal getIncome() {
            return income;
        }

        public void setIncome(BigDecimal income) {
            this.income = income;
        }
    }
}
