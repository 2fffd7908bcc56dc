package com.cq.gdql.older.wallet

import android.app.Activity
import android.content.Intent
import com.cq.gdql.entity.result.LoginResult
import com.cq.gdql.utils.SPUtils
import com.cq.gdql.wallet.RiderTestBase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * The older version's wallet screens: a rider made through the current version's paths
 * (RiderTestBase), then logged in through the older version's /old/ login as its screens expect
 * (uutoken, user_id, user_info in utils.SPUtils).
 */
abstract class OldWalletTestBase : RiderTestBase() {

    private fun oldPost(path: String, body: String): JsonObject {
        val request = Request.Builder()
            .url("http://127.0.0.1:${backend.port()}/old/$path")
            .post("{\"header\":{\"userToken\":\"\"},\"body\":$body}".toRequestBody("application/json".toMediaTypeOrNull()))
            .build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Logs in by SMS code through the older version's paths and stores the answer as LoginByCodeActivity does. */
    fun oldSignIn(phone: String): LoginResult {
        oldPost("getValidateCode", "{\"phonenum\":\"$phone\",\"type\":\"0\"}")
        val answer = oldPost("login", "{\"logintype\":1,\"usercode\":\"$phone\",\"validcode\":\"${backend.lastCode(phone)}\"}")
        assertEquals("000000", answer.getAsJsonObject("header").get("code").asString)
        val result = Gson().fromJson(answer.get("body"), LoginResult::class.java)
        SPUtils.putString("uutoken", result.logintoken)
        SPUtils.putString("user_id", result.userid)
        SPUtils.putString("user_info", Gson().toJson(result))
        return result
    }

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
