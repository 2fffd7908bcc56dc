package com.cq.gdql.utils;

import java.util.HashMap;

/**
 * GCJ-02 (the map's coordinates) back to WGS-84: the offset at the point, taken off.
 */
public class GCJ2WGS {
    /** {"lat": …, "lon": …} in WGS-84. */
    public HashMap<String, Double> delta(double lat, double lon) {
        HashMap<String, Double> out = new HashMap<>();
        if (CoordinateUtil.outOfChina(lat, lon)) {
            out.put("lat", lat);
            out.put("lon", lon);
            return out;
        }
        double[] d = CoordinateUtil.offset(lat, lon);
        out.put("lat", lat - d[0]);
        out.put("lon", lon - d[1]);
        return out;
    }
}
