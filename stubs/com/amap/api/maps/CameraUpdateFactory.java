// Stand-in for AMap's com.amap.api.maps.CameraUpdateFactory (the served map SDK has a native engine).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(current.target, zoom);
            }
        };
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(target, current.zoom);
            }
        };
    }

    /**
     * Centres the box and takes the largest zoom at which it fits inside the view less the
     * padding on each side. A view that is not laid out yet keeps the current zoom.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                double west = Projection.worldX(bounds.southwest.longitude);
                double east = Projection.worldX(bounds.northeast.longitude);
                double top = Projection.worldY(bounds.northeast.latitude);
                double bottom = Projection.worldY(bounds.southwest.latitude);
                LatLng centre = new LatLng(Projection.latitude((top + bottom) / 2), (west + east) / 2 * 360 - 180);
                double roomX = width - 2.0 * padding, roomY = height - 2.0 * padding;
                float zoom = current.zoom;
                if (roomX > 0 && roomY > 0) {
                    double fit = Math.min(roomX / (256 * Math.max(east - west, 1e-12)),
                            roomY / (256 * Math.max(bottom - top, 1e-12)));
                    zoom = (float) (Math.log(fit) / Math.log(2));
                }
                return new CameraPosition(centre, zoom);
            }
        };
    }
}
