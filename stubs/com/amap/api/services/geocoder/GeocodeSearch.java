// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch (the served search SDK calls AMap's servers).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.Place;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Reverse geocoding without AMap's servers: the address of a point is that of the nearest listed
 * place (Place, places.json) within 1 km: its district followed by its address, and its district.
 * Farther from every listed place, it is the city (system property "amap.city", default "重庆市")
 * followed by the point's coordinates, with no district. The result comes with code 1000
 * (success) on the main looper.
 */
public class GeocodeSearch {
    /** AMap's own coordinate system. */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                LatLonPoint point = query.getPoint();
                Place near = null;
                float nearest = 1000;
                for (Place p : Place.ALL) {
                    float d = p.distanceTo(point.getLatitude(), point.getLongitude());
                    if (d <= nearest) {
                        near = p;
                        nearest = d;
                    }
                }
                RegeocodeAddress address = near != null ? new RegeocodeAddress(near.district + near.address, near.district)
                        : new RegeocodeAddress(String.format(Locale.US, "%s(%.5f,%.5f)", System.getProperty("amap.city", "重庆市"),
                        point.getLatitude(), point.getLongitude()), "");
                listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
            }
        });
    }
}
