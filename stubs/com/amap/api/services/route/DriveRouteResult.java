// Stand-in for AMap's com.amap.api.services.route.DriveRouteResult (the served search SDK calls AMap's servers).
package com.amap.api.services.route;

/** The app plans walking routes only, so the stand-in never makes one of these. */
public class DriveRouteResult {
    private DriveRouteResult() {
    }
}
