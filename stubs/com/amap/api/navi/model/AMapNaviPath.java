// Stand-in for AMap's com.amap.api.navi.model.AMapNaviPath (the served navi SDK bundles its own native map).
package com.amap.api.navi.model;

import java.util.List;

/** A calculated route: its points, length in metres and time in seconds. */
public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final int allLength;
    private final int allTime;

    public AMapNaviPath(List<NaviLatLng> coordList, int allLength, int allTime) {
        this.coordList = coordList;
        this.allLength = allLength;
        this.allTime = allTime;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }
}
