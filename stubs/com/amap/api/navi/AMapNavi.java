// Stand-in for AMap's com.amap.api.navi.AMapNavi (the served navi SDK bundles its own native map).
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The navigator (one per app). Each listener added is told onInitNaviSuccess; a route is the
 * straight lines through its points (great-circle length; walking at 1.25 m/s, driving at
 * 30 km/h) and is reported to every listener; startNavi starts along the last route. All reports
 * come on the main looper.
 */
public class AMapNavi {
    private static final double WALKING_SPEED = 1.25, DRIVING_SPEED = 30 / 3.6;

    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private AMapNaviPath naviPath;
    private boolean navigating;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(Arrays.asList(from, to), WALKING_SPEED);
    }

    /** Drives from the first start through the way points to the first end; the strategy is not used. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            points.add(null);
        } else {
            points.add(from.get(0));
            if (wayPoints != null) points.addAll(wayPoints);
            points.add(to.get(0));
        }
        return calculate(points, DRIVING_SPEED);
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public boolean startNavi(final int naviType) {
        if (naviPath == null) return false;
        navigating = true;
        report(new Report() {
            @Override
            public void to(AMapNaviListener listener) {
                listener.onStartNavi(naviType);
            }
        });
        return true;
    }

    public void stopNavi() {
        navigating = false;
    }

    /** Drops the route and every listener; the next getInstance makes a new navigator. */
    public void destroy() {
        stopNavi();
        naviPath = null;
        listeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) instance = null;
        }
    }

    private boolean calculate(List<NaviLatLng> points, double speed) {
        double length = 0;
        boolean valid = points.size() >= 2 && !points.contains(null);
        for (int i = 1; valid && i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1), b = points.get(i);
            length += AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                    new LatLng(b.getLatitude(), b.getLongitude()));
        }
        if (!valid) {
            report(new Report() {
                @Override
                public void to(AMapNaviListener listener) {
                    listener.onCalculateRouteFailure(new AMapCalcRouteResult(1));
                }
            });
            return false;
        }
        navigating = false;
        naviPath = new AMapNaviPath(new ArrayList<>(points), (int) Math.round(length), (int) Math.round(length / speed));
        report(new Report() {
            @Override
            public void to(AMapNaviListener listener) {
                listener.onCalculateRouteSuccess(new AMapCalcRouteResult(0));
            }
        });
        return true;
    }

    private interface Report {
        void to(AMapNaviListener listener);
    }

    private void report(final Report report) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : listeners) report.to(listener);
            }
        });
    }
}
