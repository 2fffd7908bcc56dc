/*
 * Keeps the route's start and end, converted from LatLonPoint to map LatLng when the overlay is
 * built. addToMap adds a marker for each of the two points and keeps them, so that removeFromMap
 * can take them off the map and empty the list. zoomToSpan moves the camera to bounds holding both
 * points, with 100 pixels of padding.
 */
package com.cq.gdql.utils.amaproute;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

import java.util.ArrayList;
import java.util.List;

/**
 * A walking route on the map: its start and end marked, the camera fitted to both.
 */
public class WalkRouteOverlay {
    private final AMap map;
    private final WalkPath path;
    private final LatLng start, end;
    /**
     * Holds every marker added by addToMap. Calling addToMap twice adds a second pair, and
     * removeFromMap removes all four.
     */
    private final List<Marker> markers = new ArrayList<>();
    private boolean nodeIconVisible = true;

    public WalkRouteOverlay(Context context, AMap map, WalkPath path, LatLonPoint start, LatLonPoint end) {
        this.map = map;
        this.path = path;
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.end = new LatLng(end.getLatitude(), end.getLongitude());
    }

    public int getWalkColor() {
        // The colour is parsed from the hex string on each call.
        return Color.parseColor("#6db74d");
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    public void addToMap() {
        markers.add(map.addMarker(new MarkerOptions().position(start).snippet("起点")));
        markers.add(map.addMarker(new MarkerOptions().position(end).snippet("终点")));
    }

    public void removeFromMap() {
        for (Marker m : markers) m.remove();
        markers.clear();
    }

    public void zoomToSpan() {
        // The bounds hold only the two end points, not the points of the path between them.
        LatLngBounds bounds = new LatLngBounds.Builder().include(start).include(end).build();
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }
}
