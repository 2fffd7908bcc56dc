package com.cq.gdql.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cq.gdql.application.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The older version's stored settings (login token "uutoken", "user_id", "user_info", balances,
 * current order ...). Its own file and keys: the current version's util.SPUtils is another API.
 */
public class SPUtils {
    private static final String FILE = "gdql_old";

    /** Whether the map shows the traffic layer. */
    public static boolean isRoad = false;

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(MyApplication.context);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** "" when nothing is stored under the key. */
    public static String getStringData(String key) {
        return sp().getString(key, "");
    }

    public static void putFload(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public static float getFload(String key) {
        return sp().getFloat(key, 0f);
    }

    public static void removeData(String key) {
        sp().edit().remove(key).apply();
    }

    public static void clearData() {
        sp().edit().clear().apply();
    }

    /** Stores a Serializable object (as Base64 of its serialized form). */
    public static void putObject(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (IOException e) {
            throw new IllegalArgumentException("not serializable: " + key, e);
        }
    }

    /** The object stored under the key, or def when there is none. */
    public static Object getObject(Context context, String key, Object def) {
        String text = sp(context).getString(key, null);
        if (text == null) return def;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return def;
        }
    }
}
