/*
 * Serializable holder for one address string with its latitude and longitude, filled through
 * setters.
 */
package com.cq.gdql.entity;

import java.io.Serializable;

/**
 * The chosen destination (stored with SPUtils.putObject).
 */
public class AdressEntity implements Serializable {
    private String adress;
    /**
     * Unset coordinates stay at 0.0, so a missing location reads the same as a point at zero
     * latitude and longitude.
     */
    private double latitude;
    private double longitude;

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
