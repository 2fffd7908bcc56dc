package com.cq.gdql.older.wallet

import android.app.Activity
import android.content.Intent
import com.cq.gdql.utils.SPUtils
import com.cq.gdql.wallet.RiderTestBase
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

/**
 * The older version's wallet screens: a rider made through the current version's paths
 * (RiderTestBase), then logged in through the older version's /old/ login as its screens expect
 * (uutoken, user_id, user_info in utils.SPUtils).
 */
abstract class OldWalletTestBase : RiderTestBase() {

    fun user(userId: String): JsonObject = backend.table("users").first { it.get("userId").asString == userId }

    /** The next screen the activity (or the app context for it) starts, once it has. */
    fun next(activity: Activity): Intent {
        var next: Intent? = null
        waitFor {
            next = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Clicks after letting the main looper run: ButterKnife drops a click that follows another before the looper has run. */
    fun tap(view: android.view.View) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** waitFor, naming the last toast when it times out. */
    fun waitShowing(condition: () -> Boolean) {
        try {
            waitFor(condition = condition)
        } catch (e: AssertionError) {
            throw AssertionError("timed out; last toast: " + lastToast())
        }
    }
}
