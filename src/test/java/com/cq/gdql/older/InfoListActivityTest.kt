package com.cq.gdql.older

import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.AppTestBase
import com.cq.gdql.R
import com.cq.gdql.entity.result.LoginResult
import com.cq.gdql.ui.activity.InfoDetailActivity
import com.cq.gdql.ui.activity.InfoListActivity
import com.cq.gdql.ui.activity.LoginByCodeActivity
import com.cq.gdql.utils.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The older Java version's message list: the app's Dagger graph gives InfoListActivity its
 * presenter, which loads the messages through the Api from the backend stand-in's /old/ paths.
 */
class InfoListActivityTest : AppTestBase() {

    /** A call in the older version's envelope ({header, body} both ways). */
    private fun oldPost(path: String, body: String, token: String = ""): JsonObject {
        val request = Request.Builder()
            .url("http://127.0.0.1:${backend.port()}/old/$path")
            .post("{\"header\":{\"userToken\":\"$token\"},\"body\":$body}".toRequestBody("application/json".toMediaTypeOrNull()))
            .build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Logs in by SMS code and stores the answer under the keys LoginByCodeActivity uses. */
    private fun oldSignIn(phone: String): LoginResult {
        oldPost("getValidateCode", "{\"phonenum\":\"$phone\",\"type\":\"0\"}")
        val answer = oldPost("login", "{\"logintype\":1,\"usercode\":\"$phone\",\"validcode\":\"${backend.lastCode(phone)}\"}")
        assertEquals("000000", answer.getAsJsonObject("header").get("code").asString)
        val result = Gson().fromJson(answer.get("body"), LoginResult::class.java)
        SPUtils.putString("uutoken", result.logintoken)
        SPUtils.putString("user_id", result.userid)
        SPUtils.putString("user_info", Gson().toJson(result))
        return result
    }

    @Test
    fun listsTheMessagesAndMarksTheTappedOneRead() {
        val user = oldSignIn("13900000021")
        val activity = Robolectric.buildActivity(InfoListActivity::class.java).setup().get()
        waitFor { texts(activity).containsAll(listOf("服务升级公告", "欢迎使用", "五一用车优惠")) }

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Newest first: the first row is the maintenance notice (M2), still unread.
        list.getChildAt(0).performClick()
        val next = waitForStart(activity)
        assertEquals(InfoDetailActivity::class.java.name, next.component!!.className)
        assertEquals("平台将于每周二凌晨2点至4点进行例行维护。", next.getStringExtra("str"))
        val m2 = backend.table("messages").first { it.get("id").asString == "M2" }
        assertTrue(m2.getAsJsonObject("readBy").has(user.userid))

        val detail = Robolectric.buildActivity(InfoDetailActivity::class.java, next).setup().get()
        assertTrue(texts(detail).contains("平台将于每周二凌晨2点至4点进行例行维护。"))
    }

    @Test
    fun anExpiredLoginSendsTheUserToTheLoginScreen() {
        SPUtils.putString("uutoken", "no-such-token")
        SPUtils.putString("user_id", "U1001")
        val activity = Robolectric.buildActivity(InfoListActivity::class.java).setup().get()
        val next = waitForStart(activity)
        assertEquals(LoginByCodeActivity::class.java.name, next.component!!.className)
        assertEquals("请先登录", lastToast())
        assertEquals("", SPUtils.getStringData("uutoken"))
    }

    private fun waitForStart(activity: InfoListActivity): android.content.Intent {
        var next: android.content.Intent? = null
        waitFor {
            next = shadowOf(activity).nextStartedActivity
                ?: shadowOf(activity.application).nextStartedActivity
            next != null
        }
        return next!!
    }
}
