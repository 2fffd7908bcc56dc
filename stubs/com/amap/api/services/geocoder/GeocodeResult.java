// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeResult (the served search SDK calls AMap's servers).
package com.amap.api.services.geocoder;

/** Result of an address-to-point search; the app starts none, so the stand-in never makes one. */
public class GeocodeResult {
    private GeocodeResult() {
    }
}
