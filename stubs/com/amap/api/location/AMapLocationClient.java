// Stand-in for AMap's com.amap.api.location.AMapLocationClient (the served location SDK needs a device).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * The device's position comes from system properties: "amap.location" ("latitude,longitude",
 * default "29.5630,106.5516"), "amap.city" (default "重庆市") and "amap.address" (default: the
 * city and the coordinates). An "amap.location" that is not two numbers makes the fix fail
 * (non-zero error code), as a device without a position would.
 * Each startLocation() delivers one fix to the listener on the main looper.
 */
public class AMapLocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(locate());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(deliver);
        mainHandler.post(deliver);
    }

    /** A fix not yet delivered is dropped. */
    public void stopLocation() {
        mainHandler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        mainHandler.removeCallbacks(deliver);
        listener = null;
    }

    private static AMapLocation locate() {
        String[] parts = System.getProperty("amap.location", "29.5630,106.5516").split(",");
        double latitude, longitude;
        try {
            if (parts.length != 2) throw new NumberFormatException();
            latitude = Double.parseDouble(parts[0].trim());
            longitude = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            return new AMapLocation(12, "定位失败，无法获取当前位置", 0, 0, "", "");
        }
        String city = System.getProperty("amap.city", "重庆市");
        String address = System.getProperty("amap.address",
                String.format(Locale.US, "%s(%.5f,%.5f)", city, latitude, longitude));
        return new AMapLocation(0, "success", latitude, longitude, city, address);
    }
}
