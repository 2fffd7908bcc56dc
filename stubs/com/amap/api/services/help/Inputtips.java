// Stand-in for AMap's com.amap.api.services.help.Inputtips (the served search SDK calls AMap's servers).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggestions without AMap's servers: for a non-blank keyword, three places named after the
 * keyword ("kw", "kw(2)", "kw(3)") a few hundred metres around the device position (system
 * property "amap.location", default "29.5630,106.5516"); their address is the query's city (or
 * "amap.city") and their coordinates. A blank keyword gives no tips. Delivered with code 1000 on
 * the main looper.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private static final double[][] OFFSETS = {{0.0020, 0.0015}, {-0.0030, 0.0025}, {0.0010, -0.0040}};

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
            // no usable device position: suggest around the default one
        }
        String city = query.getCity() != null && !query.getCity().isEmpty()
                ? query.getCity() : System.getProperty("amap.city", "重庆市");
        for (int i = 0; i < OFFSETS.length; i++) {
            double lat = here[0] + OFFSETS[i][0], lng = here[1] + OFFSETS[i][1];
            String name = i == 0 ? keyword : keyword + "(" + (i + 1) + ")";
            String address = String.format(Locale.US, "%s(%.5f,%.5f)", city, lat, lng);
            tips.add(new Tip(name, "", address, new LatLonPoint(lat, lng)));
        }
        return tips;
    }
}
