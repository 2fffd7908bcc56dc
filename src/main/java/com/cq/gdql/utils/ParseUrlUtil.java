package com.cq.gdql.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a URL into its address and query, and the query into its parameters.
 */
public class ParseUrlUtil {
    /** {address, query} ("" when there is no query). */
    public static String[] getUrlAndParams(String url) {
        int q = url.indexOf('?');
        return q < 0 ? new String[]{url, ""} : new String[]{url.substring(0, q), url.substring(q + 1)};
    }

    public static Map<String, String> getUrlParams(String query) {
        Map<String, String> out = new LinkedHashMap<>();
        if (query == null) return out;
        for (String kv : query.split("&")) {
            if (kv.isEmpty()) continue;
            String[] p = kv.split("=", 2);
            out.put(p[0], p.length > 1 ? p[1] : "");
        }
        return out;
    }

    public static String getFieldValue(Map<String, String> params, String name) {
        return params == null ? null : params.get(name);
    }
}
