// Stand-in for AMap's com.amap.api.maps.CameraUpdate (the served map SDK has a native engine).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A change of camera, made by CameraUpdateFactory and applied by AMap.moveCamera. */
public abstract class CameraUpdate {
    CameraUpdate() {
    }

    /** The camera after this change, for a view of the given size in pixels. */
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
