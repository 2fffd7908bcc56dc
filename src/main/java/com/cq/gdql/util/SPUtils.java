/*
 * Reads and writes single string, int and boolean values in one private preferences file named
 * UsersData. Each setter opens the file, writes one key and commits before returning. Each getter
 * opens the file again and returns the stored value, or the caller's default when the key is
 * absent.
 */
package com.cq.gdql.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SP工具类
 */
public final class SPUtils {

    public SPUtils() {
    }

    public static void SPutString(Context context, String Spitemname, String value) {
        SharedPreferences settings = context.getSharedPreferences("UsersData", 0);

        SharedPreferences.Editor mEditor = settings.edit();
        mEditor.putString(Spitemname, value);
        // commit() writes synchronously on the calling thread and its success flag is ignored;
        // reading a key with a getter of a different type than it was stored with throws
        // ClassCastException.
        mEditor.commit();
    }

    public static void SPPutInt(Context context, String Spitemname, int value) {
        SharedPreferences settings = context.getSharedPreferences("UsersData", 0);

        SharedPreferences.Editor mEditor = settings.edit();
        mEditor.putInt(Spitemname, value);
        mEditor.commit();
    }

    public static void SPPutBoolean(Context context, String Spitemname, boolean value) {
        SharedPreferences settings = context.getSharedPreferences("UsersData", 0);

        SharedPreferences.Editor mEditor = settings.edit();
        mEditor.putBoolean(Spitemname, value);
        mEditor.commit();
    }

    public static String SPGetString(Context context, String Spitemname, String value) {
        SharedPreferences settings = context.getSharedPreferences("UsersData", 0);

        return settings.getString(Spitemname, value);
    }

    public static int SPGetInt(Context context, String Spitemname, int value) {
        SharedPreferences settings = context.getSharedPreferences("UsersData", 0);

        return settings.getInt(Spitemname, value);
    }

    public static boolean SPGetBoolean(Context context, String Spitemname, boolean value) {
        SharedPreferences settings = context.getSharedPreferences("UsersData", 0);

        return settings.getBoolean(Spitemname, value);
    }
}
