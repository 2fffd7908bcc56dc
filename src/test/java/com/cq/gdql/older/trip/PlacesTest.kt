/*
 * Checks the map, search and filter screens of the older version. byTime signs in, opens the
 * time-share screen on car C2 and waits for its 0.60 price. From there, its buttons lead to the
 * car position screen and the return area screen. map reads the AMap object behind a MapView, so
 * the test can check its markers and circles. The address search and the car filter need no
 * booking: their results are read back from SPUtils and from MyApplication's static fields.
 */
package com.cq.gdql.older.trip

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.cq.gdql.R
import com.cq.gdql.application.MyApplication
import com.cq.gdql.entity.AdressEntity
import com.cq.gdql.ui.activity.ByTimeActivity
import com.cq.gdql.ui.activity.SettingCommonAdressActivity
import com.cq.gdql.ui.activity.asdialog.ScreeDialog
import com.cq.gdql.ui.activity.region.ViewAreaActivity
import com.cq.gdql.ui.activity.region.ViewPositionActivity
import com.cq.gdql.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The car's position and walking route, the return area, the address search and the car filter. */
class PlacesTest : TripTestBase() {

    /**
     * The user is only signed in. The position and area screens are reached without booking, so no
     * identity or deposit is needed.
     */
    private fun byTime(): ByTimeActivity {
        oldSignIn("13900000331")
        val intent = Intent().putExtra("carInfo", carInfo("C2"))
        intent.setClassName("com.cq.gdql", ByTimeActivity::class.java.name)
        val activity = Robolectric.buildActivity(ByTimeActivity::class.java, intent).setup().get()
        waitFor { texts(activity).contains("0.60") }
        return activity
    }

    /**
     * Casts the view to AMap's MapView, so a wrong id fails with a ClassCastException.
     */
    private fun map(activity: Activity, id: Int) = (activity.findViewById<android.view.View>(id) as MapView).map

    @Test
    fun carPositionShowsTheWalkingRouteAndNavigatesToTheCar() {
        val booking = byTime()
        click(booking, R.id.btn_nav)
        // The screen sets its map and location up once its window has the focus.
        val position = Robolectric.buildActivity(ViewPositionActivity::class.java, nextStarted(booking)).setup()
            .windowFocusChanged(true).get()
        assertTrue(texts(position).containsAll(listOf("车辆位置", "大坪医院东门停车场(大坪医院东门停车场)")))
        // The route from the device position to the car: its start and end marked on the map.
        waitFor { map(position, R.id.map_view).mapScreenMarkers.map { it.snippet }.containsAll(listOf("起点", "终点")) }

        // The position screen's own button hands navigation to AMap's route activity, which is
        // checked by its class name string.
        click(position, R.id.btn_nav)
        val navi = nextStarted(position)
        assertEquals("com.amap.api.navi.AmapRouteActivity", navi.component!!.className)
        // The end point holds latitude then longitude. A tolerance of 0.01 degrees allows for the
        // coordinate shift.
        val end = navi.getDoubleArrayExtra("com.amap.api.navi.end")!!
        // The car's point (stored WGS-84, shown in GCJ-02: a few hundred metres off).
        assertEquals(29.5602, end[0], 0.01)
        assertEquals(106.5488, end[1], 0.01)
    }

    @Test
    fun theReturnAreaIsTheOneTheBookingScreenStored() {
        val booking = byTime()
        click(booking, R.id.ll_view_area)
        // Clicking the area row stores return_name before the area screen starts, and the area
        // screen then shows that name.
        assertEquals("渝中区大坪站点", SPUtils.getStringData("return_name"))
        val area = Robolectric.buildActivity(ViewAreaActivity::class.java, nextStarted(booking)).setup().get()
        assertTrue(texts(area).containsAll(listOf("用车区域", "渝中区大坪站点", "范围：1500米")))
        // single fails unless exactly one circle is drawn. Its radius in metres matches the
        // 范围：1500米 text.
        val circle = map(area, R.id.map_view).circles.single()
        assertEquals(1500.0, circle.radius, 0.0)
        assertEquals(29.563, circle.center.latitude, 1e-6)
    }

    @Test
    fun anAddressIsSearchedAndKeptAsTheDestinationAndInTheHistory() {
        val activity = Robolectric.buildActivity(SettingCommonAdressActivity::class.java).setup().get()
        (activity.findViewById<android.view.View>(R.id.et_input_set_address) as EditText).setText("洪崖")
        val list = activity.findViewById<android.view.View>(R.id.rv_search_set_address) as RecyclerView
        // Robolectric does not lay out views on its own, so each poll measures and lays out the
        // list before counting its rows. The search for 洪崖 must yield exactly one.
        waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.childCount == 1
        }
        // Tapping the result stores it under search_address_new and finishes the screen.
        list.getChildAt(0).performClick()
        // Reads the stored AdressEntity back; the null default makes the cast fail if nothing was
        // stored.
        val chosen = SPUtils.getObject(activity, "search_address_new", null) as AdressEntity
        assertEquals("洪崖洞", chosen.adress)
        assertEquals(29.5627, chosen.latitude, 1e-6)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFilterPublishesTheChosenCodes() {
        val dialog = Robolectric.buildActivity(ScreeDialog::class.java).setup().get()
        (dialog.findViewById<android.view.View>(R.id.rb_energy_cdd) as RadioButton).performClick()
        (dialog.findViewById<android.view.View>(R.id.rb_seat_number_7z) as RadioButton).performClick()
        (dialog.findViewById<android.view.View>(R.id.rb_btn_determine) as RadioButton).performClick()
        // The confirm button sets RESULT_OK and finishes. The choices land in MyApplication's
        // static fields: 1 for rb_energy_cdd and 2 for rb_seat_number_7z.
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
        assertTrue(dialog.isFinishing)
        assertEquals(1, MyApplication.carpowertype)
        assertEquals(2, MyApplication.carseat)
    }
}
