// Stand-in for AMap's com.amap.api.navi.model.AMapCalcRouteResult (the served navi SDK bundles its own native map).
package com.amap.api.navi.model;

/** Outcome of a route calculation: error code 0 means a route was made (see AMapNavi.getNaviPath). */
public class AMapCalcRouteResult {
    private final int errorCode;

    public AMapCalcRouteResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
