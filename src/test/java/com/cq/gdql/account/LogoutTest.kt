package com.cq.gdql.account

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.login.LoginActivity
import com.cq.gdql.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** Logging out from the Mine tab, and a 401 answer, both lead back to the login screen. */
class LogoutTest : AppTestBase() {

    /** The app from its launcher, switched to the Mine tab. */
    private fun mineTab(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        viewWithText(main.window.decorView, "我的")!!.performClick()
        waitFor { main.findViewById<ViewPager>(R.id.view_pager)!!.currentItem == 2 }
        return main
    }

    @Test
    fun logOutFromTheMineTab() {
        signIn("13800000031")
        com.cq.gdql.utils.SPUtils.putString("uutoken", MyApplication.token) // as the older login leaves it too
        val main = mineTab()
        waitFor { texts(main).contains("13800000031") }
        viewWithText(main.window.decorView, "退出登录")!!.performClick()

        assertNull(MyApplication.loginBean)
        assertEquals("", MyApplication.token)
        assertEquals("", SPUtils.SPGetString(main, "loginBean", ""))
        assertEquals("", com.cq.gdql.utils.SPUtils.getStringData("uutoken"))
        assertTrue(main.isFinishing)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        // the next start of the app has nobody logged in
        MyApplication.loginBean = null
        mineTab()
        assertNull(MyApplication.loginBean)
    }

    @Test
    fun anAnswerOf401LeadsToTheLoginScreenAndClearsTheStoredLogin() {
        signIn("13800000032")
        // The stand-in keeps its sessions in memory: after a restart it knows no token and answers 401.
        val port = backend.port()
        backend.stop()
        backend = BackendServer.start(port)

        mineTab()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitFor { app.nextStartedActivity?.also { intent = it }?.component?.className == LoginActivity::class.java.name }
        assertEquals("clear", intent!!.getStringExtra("flag"))
        assertTrue(intent!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        waitFor { lastToast() == "登陆时效过期" }

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        assertEquals("", SPUtils.SPGetString(login, "loginBean", ""))
        // the next start of the app has nobody logged in
        MyApplication.loginBean = null
        mineTab()
        assertNull(MyApplication.loginBean)
    }
}
