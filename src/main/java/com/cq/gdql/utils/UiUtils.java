package com.cq.gdql.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a screen; from a context that is not an activity it starts in a new task.
 */
public class UiUtils {
    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, false);
    }

    /** finish: also close the calling activity. */
    public static void startActivity(Context context, Class<?> cls, boolean finish) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (finish && context instanceof Activity) ((Activity) context).finish();
    }
}
