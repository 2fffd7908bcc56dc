/*
 * Gson-mapped, Serializable list of car records. Each record is a public-field bean whose
 * @SerializedName keys match its field names. Seat, status, score, order count, operate type,
 * power type and both fees are ints. Coordinates, distances, remaining power and the fee type are
 * strings.
 */
package com.cq.gdql.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarInfoListResult implements Serializable {

    /**
     * Gson leaves this null when the JSON has no carinfos key, so callers should check for null
     * before iterating.
     */
    @SerializedName("carinfos")
    public List<CarinfosBean> carinfos;

    /**
     * The element class is itself Serializable because serializing the outer object also
     * serializes each list element.
     */
    public static class CarinfosBean implements Serializable {

        @SerializedName("carseat")
        public int carseat;
        @SerializedName("carstatus")
        public int carstatus;
        @SerializedName("carplace")
        public String carplace;
        @SerializedName("carpowersurplus")
        public String carpowersurplus;
        @SerializedName("carscore")
        public int carscore;
        @SerializedName("carexplicitplace")
        public String carexplicitplace;
        /**
         * carlatitude and carlongitude are Strings, so they must be parsed before any numeric use.
         */
        @SerializedName("carlatitude")
        public String carlatitude;
        @SerializedName("carbrand")
        public String carbrand;
        @SerializedName("carid")
        public String carid;
        @SerializedName("carcolor")
        public String carcolor;
        @SerializedName("carendurancedistance")
        public String carendurancedistance;
        @SerializedName("carmodel")
        public String carmodel;
        @SerializedName("caroperatetype")
        public int caroperatetype;
        @SerializedName("carplacephoto")
        public String carplacephoto;
        @SerializedName("carphoto")
        public String carphoto;
        @SerializedName("carlongitude")
        public String carlongitude;
        @SerializedName("carplateno")
        public String carplateno;
        /**
         * An int, so a missing indentsum key reads as 0, the same as a real count of zero.
         */
        @SerializedName("indentsum")
        public int indentsum;
        @SerializedName("carpowertype")
        public int carpowertype;
        @SerializedName("usecarbusiness")
        public String usecarbusiness;
        @SerializedName("cardistance")
        public String cardistance;
        /**
         * timefee and distancefee are ints while feetype is a String. The shown code does not link
         * them.
         */
        @SerializedName("timefee")
        public int timefee;
        @SerializedName("distancefee")
        public int distancefee;
        @SerializedName("feetype")
        public String feetype;
    }
}
