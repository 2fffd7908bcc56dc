// Stand-in for AMap's com.amap.api.services.route.WalkPath (the served search SDK calls AMap's servers).
package com.amap.api.services.route;

/** One walking path: length in metres, time in seconds. */
public class WalkPath {
    private final float distance;
    private final long duration;

    WalkPath(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
