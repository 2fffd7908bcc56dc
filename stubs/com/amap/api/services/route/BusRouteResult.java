// Stand-in for AMap's com.amap.api.services.route.BusRouteResult (the served search SDK calls AMap's servers).
package com.amap.api.services.route;

/** The app plans walking routes only, so the stand-in never makes one of these. */
public class BusRouteResult {
    private BusRouteResult() {
    }
}
