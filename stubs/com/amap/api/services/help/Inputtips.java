// Stand-in for AMap's com.amap.api.services.help.Inputtips (the served search SDK calls AMap's servers).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.Place;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suggestions without AMap's servers: the listed places (Place, places.json) whose name or
 * address contains the keyword, in the query's city when it names one, nearest first to the
 * device position (system property "amap.location", default "29.5630,106.5516"). A blank keyword
 * or no match gives no tips. Delivered with code 1000 on the main looper.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetInputtips(tips(), 1000);
            }
        });
    }

    private List<Tip> tips() {
        List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        if (keyword.isEmpty()) return tips;
        double[] here = {29.5630, 106.5516};
        String[] parts = System.getProperty("amap.location", "29.5630,106.5516").split(",");
        try {
            here = new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            // no usable device position: nearest to the default one
        }
        String city = query.getCity() == null ? "" : query.getCity().trim().replaceAll("市$", "");
        List<Place> found = new ArrayList<>();
        for (Place p : Place.ALL) {
            if ((p.name.contains(keyword) || p.address.contains(keyword)) && p.district.contains(city)) found.add(p);
        }
        final double lat = here[0], lng = here[1];
        Collections.sort(found, (a, b) -> Float.compare(a.distanceTo(lat, lng), b.distanceTo(lat, lng)));
        for (Place p : found) tips.add(new Tip(p.name, p.district, p.address, new LatLonPoint(p.latitude, p.longitude)));
        return tips;
    }
}
