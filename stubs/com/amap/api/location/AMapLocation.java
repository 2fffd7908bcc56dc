// Stand-in for AMap's com.amap.api.location.AMapLocation (the served location SDK needs a device).
package com.amap.api.location;

/** One location fix; error code 0 means the fix is good. */
public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String address;

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String city, String address) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    /** The stand-in knows no places of interest, so the name of the place is its address. */
    public String getPoiName() {
        return address;
    }
}
