package com.cq.gdql.base;

import android.app.Activity;

import com.cq.gdql.util.AppManager;

/**
 * The older version's name for the stack of open activities; the stack itself is the one
 * util.AppManager keeps (every BaseActivity adds itself there).
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getActivityManager() {
        return INSTANCE;
    }

    /** Going to the login screen: every open activity is closed. */
    public void popLogActivity() {
        AppManager.Companion.getInstance().finishAllActivity();
    }

    public void finishActivityByClass(Class<?> cls) {
        for (Activity a : AppManager.Companion.getInstance().activities()) {
            if (a.getClass() == cls) AppManager.Companion.getInstance().finishActivity(a);
        }
    }

    /** Leaving a payment result for the order: the pay screen behind it is closed. */
    public void popPayActivity() {
        finishActivityByClass(com.cq.gdql.ui.activity.PayActivity.class);
    }

    /** Leaving a payment result altogether: the pay screen and the trip screen are closed. */
    public void popMoreActivity() {
        popPayActivity();
        finishActivityByClass(com.cq.gdql.ui.activity.TravelActivity.class);
    }
}
