package com.cq.gdql

import android.view.View
import androidx.viewpager.widget.ViewPager
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command: opens the launcher activity under Robolectric with the backend
 * stand-in and prints what the first screen shows.
 */
class StartApp : AppTestBase() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { texts(activity).any { it.startsWith("车牌:") } }
        println("First screen (" + activity.javaClass.name + "):")
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)!!
        texts(pager.getChildAt(pager.currentItem)).forEach { println("  $it") }
        texts(activity.findViewById<View>(R.id.indicator)!!).forEach { println("  [tab] $it") }
    }
}
