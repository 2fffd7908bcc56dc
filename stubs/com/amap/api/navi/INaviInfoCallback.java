// Stand-in for AMap's com.amap.api.navi.INaviInfoCallback (the served navi SDK bundles its own native map).
package com.amap.api.navi;

/** Callback of the built-in navigation page; the app passes none and the stand-in reports nothing through it. */
public interface INaviInfoCallback {
}
