// Stand-in for AMap's com.amap.api.maps.model.CameraPosition (the served map SDK has a native engine).
package com.amap.api.maps.model;

/** Where the map looks: the point at the centre of the view and the zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target=" + target + ", zoom=" + zoom;
    }
}
