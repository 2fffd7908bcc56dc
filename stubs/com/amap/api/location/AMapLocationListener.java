// Stand-in for AMap's com.amap.api.location.AMapLocationListener (the served location SDK needs a device).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
