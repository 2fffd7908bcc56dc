/*
 * Shows short toasts from anywhere using the application context, cancelling the previous toast
 * first so that a new message replaces the old one instead of queuing behind it.
 */
package com.pribelix.temp_monitoringkt.util

import android.widget.Toast
import com.cq.gdql.MyApplication

object ToastUtils {
    var toast: Toast? = null
    fun showShort(msg: String) {
        if (toast != null) {
            toast!!.cancel()
        }
        toast = Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_SHORT)
        toast?.show()
    }
}
