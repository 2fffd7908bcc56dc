// Stand-in for AMap's com.amap.api.navi.enums.NaviType (the served navi SDK bundles its own native map).
package com.amap.api.navi.enums;

public final class NaviType {
    /** Navigation that follows the device's real position. */
    public static final int GPS = 1;

    private NaviType() {
    }
}
