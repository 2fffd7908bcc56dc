/*
 * Checks that every violation query entry, the wzcx view on the Mine tab and on both the home and
 * mine pages of CarMainActivity, only toasts 功能未开放. The toast record is reset before each tap, so
 * the toast checked is the one that tap produced.
 */
package com.cq.gdql.info

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.R
import com.cq.gdql.ui.cars.CarMainActivity
import com.cq.gdql.ui.fragment.CarHomeFragment
import com.cq.gdql.ui.fragment.CarMineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ViolationQueryTest : AppTestBase() {

    private fun tapShowsNotOpen(entry: View) {
        // Without the reset, an earlier toast would satisfy the wait at once.
        ShadowToast.reset()
        entry.performClick()
        waitFor { lastToast() != null }
        assertEquals("功能未开放", lastToast())
    }

    @Test
    fun everyViolationQueryEntrySaysItIsNotOpen() {
        signIn("13900000034")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        viewWithText(main.window.decorView, "我的")!!.performClick()
        waitFor { main.findViewById<ViewPager>(R.id.view_pager)!!.currentItem == 2 }
        tapShowsNotOpen(main.findViewById(R.id.wzcx)!!)

        // The car owner's side, reached from the Mine tab's join entry.
        main.findViewById<View>(R.id.join)!!.performClick()
        val cars = Robolectric.buildActivity(CarMainActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        // Picks the first fragment of the given class held by the activity's fragment manager.
        // requireView throws if that fragment's view has not been created.
        fun page(cls: Class<out Fragment>): View =
            cars.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()
        tapShowsNotOpen(page(CarHomeFragment::class.java).findViewById(R.id.wzcx)!!)
        tapShowsNotOpen(page(CarMineFragment::class.java).findViewById(R.id.wzcx)!!)
    }
}
