// Stand-in for AMap's com.amap.api.maps.model.animation.Animation (the served map SDK has a native engine).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

/** A marker animation; the stand-in map draws nothing, so it only keeps its settings. */
public abstract class Animation {
    private long duration;
    private Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public long getDuration() {
        return duration;
    }
}
