// Part of the stand-in for AMap's search service (com.amap.api.services calls AMap's servers): the place list
// that the Inputtips and GeocodeSearch stand-ins search, read from places.json beside this file.
package com.amap.api.services;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** A listed place: district as AMap writes it (province, city, district), address and GCJ-02 point. */
public class Place {
    public static final List<Place> ALL = load();

    public String name, district, address;
    public double latitude, longitude;

    /** Metres from this place to the point. */
    public float distanceTo(double lat, double lng) {
        return AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(lat, lng));
    }

    private static List<Place> load() {
        InputStream in = Place.class.getResourceAsStream("places.json");
        if (in == null) throw new IllegalStateException("places.json is not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return Arrays.asList(new Gson().fromJson(r, Place[].class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
