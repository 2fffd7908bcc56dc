// Stand-in for AMap's com.amap.api.navi.AMapNaviViewListener (the served navi SDK bundles its own native map).
package com.amap.api.navi;

/** What AMapNaviView reports: the user closed navigation with the view's close button. */
public interface AMapNaviViewListener {
    default void onNaviCancel() {
    }
}
