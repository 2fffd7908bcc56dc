/*
 * Signs a user in, opens the Mine tab of the launched MainActivity and checks that the profile
 * header shows that user's nickname and phone. It then walks into UserCenterActivity to change
 * avatar, nickname and email. The avatar is checked end to end: the picture the camera flow writes
 * into the app's cache must match, byte for byte, what the backend serves at the stored URL. After
 * saving, the profile is checked in three places: the backend's users table, the loginBean saved
 * in SharedPreferences, and the header once MainActivity resumes.
 */
package com.cq.gdql.account

import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.mine.UserCenterActivity
import com.cq.gdql.util.SPUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The profile header on the Mine tab, and editing nickname, email and avatar. */
class ProfileTest : AppTestBase() {

    @Test
    fun editedProfileIsSavedAndShownOnTheMineTab() {
        val user = signIn("13800000041")
        val app = RuntimeEnvironment.getApplication()
        // The controller is kept, not just the activity, so that MainActivity can be paused and
        // resumed at the end, which refreshes the header.
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = controller.get()
        viewWithText(main.window.decorView, "我的")!!.performClick()
        waitFor { main.findViewById<ViewPager>(R.id.view_pager)!!.currentItem == 2 }
        val name = main.findViewById<TextView>(R.id.usernameTV)!!
        // The header shows the nickname followed by a trailing space, so both this wait and the
        // last one compare against that form.
        waitFor { name.text.toString() == "用户0041 " }
        assertEquals("13800000041", main.findViewById<TextView>(R.id.phoneTV)!!.text.toString())

        main.findViewById<android.view.View>(R.id.usercenter)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UserCenterActivity::class.java.name, intent.component!!.className)
        val center = Robolectric.buildActivity(UserCenterActivity::class.java, intent).setup().get()
        assertEquals("用户0041", center.findViewById<EditText>(R.id.name)!!.text.toString())
        assertEquals("13800000041", center.findViewById<TextView>(R.id.phone)!!.text.toString())

        // the camera hands back a picture, which goes to the picture storage
        center.findViewById<android.view.View>(R.id.userHeadRL)!!.performClick()
        // The upload finishes asynchronously, and userImage only becomes an http URL once the
        // server has answered. Waiting on the prefix keeps the test from reading the old value.
        waitFor { MyApplication.loginBean!!.user.userImage.startsWith("http") }
        val url = MyApplication.loginBean!!.user.userImage
        assertTrue(url, url.startsWith("http://127.0.0.1:${backend.port()}/oss/"))
        // single() needs exactly one file in the easyphotos cache folder, so a photo left over
        // from an earlier run would fail here.
        val photo = File(center.cacheDir, "easyphotos").listFiles()!!.single()
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        // Equal bytes show that the file reached the picture storage unchanged.
        assertArrayEquals(photo.readBytes(), served)

        center.findViewById<EditText>(R.id.name)!!.setText("小明")
        center.findViewById<EditText>(R.id.email)!!.setText("xm@example.com")
        center.findViewById<android.view.View>(R.id.rightTV)!!.performClick()
        waitFor { lastToast() == "修改成功" }

        val saved = backend.table("users").single { it.get("userId").asString == user.user.userId }
        assertEquals("小明", saved.get("userNickname").asString)
        assertEquals("xm@example.com", saved.get("email").asString)
        assertEquals(url, saved.get("userImage").asString)
        val stored = SPUtils.SPGetString(center, "loginBean", "")
        assertTrue(stored, stored.contains("小明") && stored.contains("xm@example.com") && stored.contains(url))

        center.finish()
        // Pausing and resuming MainActivity makes the Mine tab read the login again, so the header
        // can pick up the new nickname.
        controller.pause().resume()
        waitFor { name.text.toString() == "小明 " }
    }
}
