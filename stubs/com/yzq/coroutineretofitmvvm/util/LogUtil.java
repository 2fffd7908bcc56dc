// Stand-in for the LogUtil of the coroutine/Retrofit MVVM template (com.yzq.coroutineretofitmvvm), of which no
// artifact exists: logs a message through android.util.Log.
package com.yzq.coroutineretofitmvvm.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void v(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
