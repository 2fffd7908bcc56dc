/*
 * Shows a short toast at once when called on the main looper, and otherwise posts it to a Handler
 * on the main looper. A null context or message shows nothing.
 */
package com.cq.gdql.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts from any thread: the toast is shown on the main thread.
 */
public class ToastUtils {
    public static void showToastByThread(final Context context, final String msg) {
        if (context == null || msg == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
