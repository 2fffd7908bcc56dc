// Stand-in for the app's backend (the real one can't be had here): the in-memory tables it keeps
// for one run, and small helpers for reading posted JSON and filtering lists of records.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Every record is a JsonObject in a named list; nothing is written to disk. */
final class Db {
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final JsonObject settings;
    private long seq = 100000; // above the seed's own ids (U1001, C1, M1...)

    /** seed: {"settings":{...}, "<table>":[records...], ...} */
    Db(JsonObject seed) {
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement r : e.getValue().getAsJsonArray()) t(e.getKey()).add(r.getAsJsonObject());
        }
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    JsonObject add(String table, JsonObject rec) {
        t(table).add(rec);
        return rec;
    }

    /** First record whose field equals value (compared as text), or null. */
    JsonObject find(String table, String key, String value) {
        for (JsonObject r : t(table)) if (value != null && value.equals(s(r, key))) return r;
        return null;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : t(table)) if (value != null && value.equals(s(r, key))) out.add(r);
        return out;
    }

    /** Records that match every one of the keys that the body carries with a non-empty value. */
    static List<JsonObject> match(List<JsonObject> list, JsonObject body, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        outer:
        for (JsonObject r : list) {
            for (String k : keys) {
                String want = s(body, k);
                if (!want.isEmpty() && !want.equals(s(r, k))) continue outer;
            }
            out.add(r);
        }
        return out;
    }

    String setting(String key, String def) {
        return settings.has(key) ? settings.get(key).getAsString() : def;
    }

    double settingNum(String key, double def) {
        return settings.has(key) ? settings.get(key).getAsDouble() : def;
    }

    // ---- reading fields ----

    /** Field as text: "" when missing or null; numbers keep their written form (3 stays "3"). */
    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Field as a number; text that is not a number (or is missing) gives def. */
    static double d(JsonObject o, String key, double def) {
        String v = s(o, key).trim();
        if (v.isEmpty()) return def;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static int i(JsonObject o, String key, int def) {
        return (int) Math.round(d(o, key, def));
    }

    static boolean b(JsonObject o, String key) {
        return "true".equals(s(o, key));
    }

    /** A list field sent either as a JSON array or as comma-separated text; empty entries dropped. */
    static List<String> list(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().isEmpty()) out.add(x.getAsString());
        } else {
            for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    /** Copies the given fields of the body into the record (only those the body carries). */
    static void put(JsonObject rec, JsonObject body, String... keys) {
        for (String k : keys) {
            JsonElement v = body.get(k);
            if (v != null && !v.isJsonNull()) rec.add(k, v.deepCopy());
        }
    }

    // ---- answers in the shape of the app's beans ----

    /**
     * A new object with exactly the template's fields: values from the record, converted to the
     * template's type (text, whole number, decimal, true/false), or the template's default.
     */
    static JsonObject shape(JsonObject template, JsonObject rec) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> f : template.entrySet()) {
            JsonElement def = f.getValue();
            JsonElement v = rec.get(f.getKey());
            if (v == null || v.isJsonNull()) {
                out.add(f.getKey(), def.deepCopy());
            } else if (!def.isJsonPrimitive() || !v.isJsonPrimitive()) {
                out.add(f.getKey(), def.isJsonPrimitive() && ((JsonPrimitive) def).isString()
                        ? new JsonPrimitive(v.toString()) : v.deepCopy());
            } else {
                JsonPrimitive p = (JsonPrimitive) def;
                if (p.isString()) out.addProperty(f.getKey(), v.getAsString());
                else if (p.isBoolean()) out.addProperty(f.getKey(), "true".equals(v.getAsString()));
                else if (p.getAsString().contains(".")) out.addProperty(f.getKey(), d(rec, f.getKey(), p.getAsDouble()));
                else out.addProperty(f.getKey(), Math.round(d(rec, f.getKey(), p.getAsDouble())));
            }
        }
        return out;
    }

    static JsonArray shapeAll(JsonObject template, List<JsonObject> recs) {
        JsonArray a = new JsonArray();
        for (JsonObject r : recs) a.add(shape(template, r));
        return a;
    }

    // ---- time, money, places ----

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static String time(long millis) {
        return new SimpleDateFormat(TIME).format(new Date(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null when none fits. */
    static Long parseTime(String text) {
        for (String p : new String[]{TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(text.trim()).getTime();
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Great-circle distance in metres. */
    static int metres(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
