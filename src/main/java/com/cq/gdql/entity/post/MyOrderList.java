/*
 * Gson-mapped request with two parts. The header holds channel, transaction and user token
 * strings, and the body names an order, a user and an int kpstate. Each @SerializedName fixes the
 * JSON key.
 */
package com.cq.gdql.entity.post;

import com.google.gson.annotations.SerializedName;

public class MyOrderList {

    @SerializedName("header")
    public HeaderBean header;
    @SerializedName("body")
    public BodyBean body;


    public static class HeaderBean {

        @SerializedName("channelname")
        public String channelname;
        @SerializedName("transid")
        public String transid;
        @SerializedName("channelcode")
        public String channelcode;

        public String getUserToken() {
            return userToken;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        @SerializedName("userToken")
        public String userToken;
    }

    public static class BodyBean {

        @SerializedName("orderid")
        public String orderid;
        /**
         * kpstate is a primitive int, so Gson writes 0 when it was never set, while unset String
         * fields are left out by default.
         */
        @SerializedName("kpstate")
        public int kpstate;
        @SerializedName("userid")
        public String userid;
    }
}
