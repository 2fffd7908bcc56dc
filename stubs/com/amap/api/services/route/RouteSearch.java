// Stand-in for AMap's com.amap.api.services.route.RouteSearch (the served search SDK calls AMap's servers).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;

/**
 * Route planning without AMap's servers: a walking route is the straight line between the two
 * points (great-circle length, walked at 1.25 m/s). The result comes with code 1000 on the main
 * looper; a query missing its start or end gets code 1901 (invalid parameter) and no result.
 */
public class RouteSearch {
    private static final double WALKING_SPEED = 1.25;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                LatLonPoint from = query.getFromAndTo().getFrom();
                LatLonPoint to = query.getFromAndTo().getTo();
                if (from == null || to == null) {
                    listener.onWalkRouteSearched(null, 1901);
                    return;
                }
                float distance = AMapUtils.calculateLineDistance(
                        new LatLng(from.getLatitude(), from.getLongitude()),
                        new LatLng(to.getLatitude(), to.getLongitude()));
                // The time is only the straight-line length at the fixed speed, so 1000 m gives
                // 800 s, while AMap's service returns the length and time of a route along real
                // paths.
                WalkPath path = new WalkPath(distance, Math.round(distance / WALKING_SPEED));
                listener.onWalkRouteSearched(new WalkRouteResult(Collections.singletonList(path), from, to), 1000);
            }
        });
    }
}
