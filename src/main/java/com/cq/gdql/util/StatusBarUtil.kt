/*
 * Helpers that act on an activity's window: one sets dark status bar icons, and one sets the bar
 * colour.
 */
package com.cq.gdql.util

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Status bar colour and dark icons on a light bar.
 */
object StatusBarUtil {

    fun statusBarLightMode(activity: Activity) {
        val decor = activity.window.decorView
        // The flag is ORed in so other system UI flags already set stay on.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setStatusBarColor(activity: Activity, colorId: Int) {
        // colorId is a colour resource id, resolved to a colour value first.
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorId)
    }
}
