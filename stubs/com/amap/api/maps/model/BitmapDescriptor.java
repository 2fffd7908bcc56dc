// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (the served map SDK has a native engine).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** A marker image; the map uses its size to tell which marker a tap hits. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
