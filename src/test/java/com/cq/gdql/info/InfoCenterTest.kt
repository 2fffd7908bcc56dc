/*
 * Signs in and reads the unread count on the home badge. It then opens the message centre and
 * reads one activity message, and checks three things: the row loses its unread dot, the backend
 * records the reader, and the badge drops by one. MainActivity is paused and stopped while the
 * centre is in front, then restarted at the end, which brings the lowered count onto the badge.
 */
package com.cq.gdql.info

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.R
import com.cq.gdql.ui.home.InfoCenterActivity
import com.cq.gdql.ui.home.InfoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class InfoCenterTest : AppTestBase() {

    /** The list row (the RecyclerView's child) that holds this view. */
    private fun row(view: View): View {
        // Climbs the parents until it reaches the direct child of a RecyclerView. A view outside
        // any list fails with a ClassCastException when the climb reaches a parent that is not a
        // View.
        var v = view
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun readingAnActivityMessageMarksItReadAndLowersTheHomeCount() {
        val user = signIn("13900000031").user
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val badge = home.get().findViewById<TextView>(R.id.infoNum)!!
        // The user starts with three unread messages.
        waitFor { badge.visibility == View.VISIBLE && badge.text.toString() == "3" }

        home.get().findViewById<View>(R.id.infoIM)!!.performClick()
        val center = Robolectric.buildActivity(InfoCenterActivity::class.java,
            shadowOf(home.get()).nextStartedActivity).setup().get()
        home.pause().stop()
        waitFor { texts(center).containsAll(listOf("系统消息", "订单消息", "活动消息", "欢迎使用", "服务升级公告")) }
        // The activity message stays hidden until its tab is chosen.
        assertFalse(texts(center).contains("五一用车优惠"))

        viewWithText(center.window.decorView, "活动消息")!!.performClick()
        // Switching to the activity tab replaces the list: its message appears and the system one
        // is gone.
        waitFor { texts(center).contains("五一用车优惠") && !texts(center).contains("欢迎使用") }
        val item = row(viewWithText(center.window.decorView, "五一用车优惠")!!)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.isRead)!!.visibility)
        item.performClick()
        // The row is bound again (change animation included) without its unread dot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, row(viewWithText(center.window.decorView, "五一用车优惠")!!)
            .findViewById<View>(R.id.isRead)!!.visibility)

        val detail = Robolectric.buildActivity(InfoDetailActivity::class.java,
            shadowOf(center).nextStartedActivity).setup().get()
        assertTrue(texts(detail).containsAll(listOf("消息详情", "五一用车优惠", "2024-04-28 09:00:00", "五一期间日租车辆每日立减20元。")))
        waitFor {
            // readBy is keyed by user id; the safe call covers messages that nobody has read yet.
            backend.table("messages").first { it["id"].asString == "M3" }
                .getAsJsonObject("readBy")?.has(user.userId) == true
        }
        // M1 stays unmarked, so only the opened message counts as read.
        assertFalse(backend.table("messages").first { it["id"].asString == "M1" }
            .getAsJsonObject("readBy")?.has(user.userId) == true)

        home.restart().start().resume()
        // One message has been read, so the badge goes from 3 to 2.
        waitFor { badge.text.toString() == "2" }
    }
}
