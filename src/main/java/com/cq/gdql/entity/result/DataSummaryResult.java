/*
 * Holds two sets of the same six figures, one for todayData and one for totalData, each in its own
 * nested bean that callers fill through setters and read back through getters. Nothing here
 * computes, checks or links the two sets, and an unset bean reference reads as null, so callers
 * must check it before reaching into it.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.math.BigDecimal;

public class DataSummaryResult implements Serializable {

    /**
     * Null until setTodayData is called; the getter hands back the same reference that was passed
     * in, so later edits made through it show up here.
     */
    private TodayDataBean todayData;
    private TotalDataBean totalData;

    public TodayDataBean getTodayData() {
        return todayData;
    }

    public void setTodayData(TodayDataBean todayData) {
        this.todayData = todayData;
    }

    public TotalDataBean getTotalData() {
        return totalData;
    }

    public void setTotalData(TotalDataBean totalData) {
        this.totalData = totalData;
    }

    /**
     * Income, mileage and the three time figures are BigDecimal and start as null, while ordernum
     * is an int that starts at 0; a fresh bean reads getOrdernum() as 0 and getIncome() as null,
     * so zero orders cannot be told apart from an unset count.
     */
    public static class TodayDataBean {

        private BigDecimal income;
        private int ordernum;
        private BigDecimal mileage;
        private BigDecimal onlinetime;
        private BigDecimal ordertime;
        /**
         * Stored as given; nothing here derives it from ordertime or onlinetime, so keeping it
         * consistent with them is up to the caller.
         */
        private BigDecimal timeratio;

        public BigDecimal getIncome() {
            return income;
        }

        public void setIncome(BigDecimal income) {
            this.income = income;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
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

    /**
     * Same six fields as TodayDataBean but a separate type, so one cannot be passed where the
     * other is expected, and copying between them goes field by field.
     */
    public static class TotalDataBean {

        private BigDecimal income;
        private int ordernum;
        private BigDecimal mileage;
        private BigDecimal onlinetime;
        private BigDecimal ordertime;
        private BigDecimal timeratio;

        public BigDecimal getIncome() {
            return income;
        }

        public void setIncome(BigDecimal income) {
            this.income = income;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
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
}
