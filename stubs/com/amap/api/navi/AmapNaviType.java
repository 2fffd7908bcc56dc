// Stand-in for AMap's com.amap.api.navi.AmapNaviType (the served navi SDK bundles its own native map).
package com.amap.api.navi;

public enum AmapNaviType {
    WALK
}
