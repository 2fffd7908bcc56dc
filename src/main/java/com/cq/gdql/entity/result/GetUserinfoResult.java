/*
 * Wraps one user record in an outer holder; the record mixes a String id, int codes and double
 * amounts, all set and read with no checks or derived values.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

public class GetUserinfoResult implements Serializable{

    /**
     * Null until setUserinfo is called; getUserinfo hands back the same bean, not a copy.
     */
    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public static class UserinfoBean implements Serializable{

        private String userid;
        private int userstatus;
        /**
         * The four double fields hold binary floating point, so decimal values are approximate:
         * 0.1 + 0.2 gives 0.30000000000000004. They lack the BigDecimal precision used by the
         * other result classes.
         */
        private double userprofit;
        private double userdeposit;
        private double userprincipal;
        private double timesharingrentalcashpledge;
        /**
         * An int, unlike its double neighbours, so it cannot hold a fraction; casting 99.9 with
         * (int) stores 99.
         */
        private int dayrentalcashpledge;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getUserstatus() {
            return userstatus;
        }

        public void setUserstatus(int userstatus) {
            this.userstatus = userstatus;
        }

        public double getUserprofit() {
            return userprofit;
        }

        public void setUserprofit(double userprofit) {
            this.userprofit = userprofit;
        }

        public double getUserdeposit() {
            return userdeposit;
        }

        public void setUserdeposit(double userdeposit) {
            this.userdeposit = userdeposit;
        }

        public double getUserprincipal() {
            return userprincipal;
        }

        public void setUserprincipal(double userprincipal) {
            this.userprincipal = userprincipal;
        }

        public double getTimesharingrentalcashpledge() {
            return timesharingrentalcashpledge;
        }

        public void setTimesharingrentalcashpledge(double timesharingrentalcashpledge) {
            this.timesharingrentalcashpledge = timesharingrentalcashpledge;
        }

        public int getDayrentalcashpledge() {
            return dayrentalcashpledge;
        }

        public void setDayrentalcashpledge(int dayrentalcashpledge) {
            this.dayrentalcashpledge = dayrentalcashpledge;
        }
    }
}
