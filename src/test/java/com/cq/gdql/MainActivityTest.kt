/*
 * Launches MainActivity with the package's launch intent and checks that tapping the three tab
 * titles switches the ViewPager's current page. This is checked both for a guest and for a user
 * whose login is stored.
 */
package com.cq.gdql

import android.view.View
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class MainActivityTest : AppTestBase() {

    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Takes the pager child at the current item's index as the page being shown.
     */
    private fun page(pager: ViewPager): View = pager.getChildAt(pager.currentItem)

    @Test
    fun newUserSwitchesBetweenTheThreeTabs() {
        val activity = launch()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)!!
        for (title in listOf("首页", "立即用车", "我的")) {
            assertTrue(title, texts(activity).contains(title))
        }
        // Waiting for the plate text means the home page's request has been answered before any
        // tab is switched.
        waitFor { texts(activity).contains("车牌:渝A12345") }
        assertEquals(0, pager.currentItem)

        viewWithText(activity.window.decorView, "立即用车")!!.performClick()
        // The switch is awaited because the click's effect appears only once the main looper has
        // run.
        waitFor { pager.currentItem == 1 }
        assertTrue(texts(page(pager)).contains("附近车辆"))

        viewWithText(activity.window.decorView, "我的")!!.performClick()
        waitFor { pager.currentItem == 2 }
        assertTrue(texts(page(pager)).contains("退出登录"))
    }

    @Test
    fun storedLoginShowsTheUserOnTheMineTab() {
        signIn("13900000007")
        // Clearing the in-memory login means the Mine tab can only show the number from the login
        // that signIn stored.
        MyApplication.loginBean = null
        val activity = launch()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)!!
        viewWithText(activity.window.decorView, "我的")!!.performClick()
        waitFor { pager.currentItem == 2 && texts(page(pager)).contains("13900000007") }
    }
}
