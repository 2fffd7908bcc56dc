// Stand-in for AMap's com.amap.api.maps.model.Marker (the served map SDK has a native engine).
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;

import java.util.List;

/**
 * A marker on the map, made by AMap.addMarker. A marker pinned to screen pixels
 * (setPositionByPixels) stays there while the map moves, so its position is the point under it.
 */
public final class Marker {
    private final List<Marker> shownOn;
    private final Projection projection;
    private LatLng position;
    private Point pinnedAt;
    private final BitmapDescriptor icon;
    private final String snippet;
    private Animation animation;

    /** Made by AMap.addMarker: shownOn is the map's marker list, top marker last. */
    public Marker(MarkerOptions options, List<Marker> shownOn, Projection projection) {
        this.shownOn = shownOn;
        this.projection = projection;
        position = options.position;
        icon = options.icon;
        snippet = options.snippet == null ? "" : options.snippet;
    }

    public LatLng getPosition() {
        return pinnedAt != null ? projection.fromScreenLocation(pinnedAt) : position;
    }

    public void setPositionByPixels(int x, int y) {
        pinnedAt = new Point(x, y);
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Draws this marker above the others (it is also the first one a tap finds). */
    public void setToTop() {
        if (shownOn.remove(this)) shownOn.add(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** The stand-in draws nothing, so the animation only counts as started. */
    public boolean startAnimation() {
        return animation != null;
    }

    public void remove() {
        shownOn.remove(this);
    }
}
