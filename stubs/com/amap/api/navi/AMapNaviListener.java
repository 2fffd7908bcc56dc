// Stand-in for AMap's com.amap.api.navi.AMapNaviListener (the served navi SDK bundles its own native map).
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;

/** What AMapNavi reports, on the main looper; implement the ones you need. */
public interface AMapNaviListener {
    /** Navigation is ready: routes may be calculated from now on. */
    default void onInitNaviSuccess() {
    }

    default void onCalculateRouteSuccess(AMapCalcRouteResult result) {
    }

    default void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    /** Navigation along the calculated route has started. */
    default void onStartNavi(int naviType) {
    }
}
