/*
 * Covers the older InfoListActivity. With a user signed in through oldSignIn, the list loads three
 * messages, and tapping the first row both marks it read in the backend and opens
 * InfoDetailActivity with the message body. With a token the backend does not know saved instead,
 * the screen sends the user to LoginByCodeActivity and clears the stored token and user info.
 */
package com.cq.gdql.older

import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.AppTestBase
import com.cq.gdql.R
import com.cq.gdql.ui.activity.InfoDetailActivity
import com.cq.gdql.ui.activity.InfoListActivity
import com.cq.gdql.ui.activity.LoginByCodeActivity
import com.cq.gdql.utils.SPUtils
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

    @Test
    fun listsTheMessagesAndMarksTheTappedOneRead() {
        val user = oldSignIn("13900000021")
        val activity = Robolectric.buildActivity(InfoListActivity::class.java).setup().get()
        waitFor { texts(activity).containsAll(listOf("服务升级公告", "欢迎使用", "五一用车优惠")) }

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Measuring and laying out the RecyclerView at 1080×1920 makes it create the child rows
        // that getChildAt returns.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Newest first: the first row is the maintenance notice (M2), still unread.
        list.getChildAt(0).performClick()
        val next = waitForStart(activity)
        assertEquals(InfoDetailActivity::class.java.name, next.component!!.className)
        assertEquals("平台将于每周二凌晨2点至4点进行例行维护。", next.getStringExtra("str"))
        val m2 = backend.table("messages").first { it.get("id").asString == "M2" }
        // The tap alone marks M2 read, before the detail screen is built.
        assertTrue(m2.getAsJsonObject("readBy").has(user.userid))

        val detail = Robolectric.buildActivity(InfoDetailActivity::class.java, next).setup().get()
        assertTrue(texts(detail).contains("平台将于每周二凌晨2点至4点进行例行维护。"))
    }

    @Test
    fun anExpiredLoginSendsTheUserToTheLoginScreen() {
        // The user id and info look signed in, so the screen sends its request, which the backend
        // refuses for the unknown token.
        SPUtils.putString("uutoken", "no-such-token")
        SPUtils.putString("user_id", "U1001")
        SPUtils.putString("user_info", "{\"userid\":\"U1001\"}")
        val activity = Robolectric.buildActivity(InfoListActivity::class.java).setup().get()
        val next = waitForStart(activity)
        assertEquals(LoginByCodeActivity::class.java.name, next.component!!.className)
        assertEquals("请先登录", lastToast())
        assertEquals("", SPUtils.getStringData("uutoken"))
        assertEquals("", SPUtils.getStringData("user_info"))
    }

    /**
     * The start may be recorded on the activity's shadow or on the application's, depending on
     * which context started it. Both are polled until one of them yields an intent.
     */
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
