/*
 * Checks the older map screens that set an area, with Robolectric. The test pans the map to a
 * point, waits for the reverse-geocoded name, types a radius into a dialog and saves, which writes
 * the name, coordinates and radius to SharedPreferences. CarRegionActivity writes keys ending in
 * its modeType extra, and ReturnCarActivity writes return_ keys. A radius that is not a number
 * leaves the kept value unchanged.
 */
package com.cq.gdql.older.owner

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.cq.gdql.AppTestBase
import com.cq.gdql.R
import com.cq.gdql.ui.activity.mycar.CarRegionActivity
import com.cq.gdql.ui.activity.mycar.ReturnCarActivity
import com.cq.gdql.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The older version's area editors: the map's centre (reverse-geocoded) and a typed radius are
 * kept under the keys OnlineBusinessActivity and the booking screens read.
 */
class CarRegionTest : AppTestBase() {

    /** ButterKnife's click listeners wait for a main-looper run after a click; Robolectric drops it between tests. */
    @Before
    fun clicksEnabled() {
        // enabled is a static field, so after it is made accessible it is set with a null
        // receiver.
        val enabled = butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled")
        enabled.isAccessible = true
        enabled.setBoolean(null, true)
    }

    private fun tap(view: View) {
        view.performClick()
        // Idling the main looper runs whatever the click posted, including the re-enabling of the
        // debounced listeners.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Edit mode, the map panned to a point, the radius typed, then saved. */
    private fun setArea(activity: android.app.Activity, lat: Double, lon: Double, radius: String) {
        // The screen gets window focus before its edit button is tapped.
        activity.onWindowFocusChanged(true)
        tap(activity.findViewById(R.id.right_tv)!!)
        val map = (activity.findViewById<View>(R.id.map_view) as MapView).map
        map.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(lat, lon)))
        // Waits for the centre text to show a reverse-geocoded place in the city before the radius
        // is set.
        waitFor { (activity.findViewById<View>(R.id.center_tv) as TextView).text.contains("重庆市") }
        tap(activity.findViewById(R.id.distance_tv)!!)
        // The radius dialog is the latest one shown, and its EditText and positive button are
        // driven directly.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<View>(R.id.editText) as EditText).setText(radius)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        tap(activity.findViewById(R.id.btn_enter)!!)
    }

    @Test
    fun theReturnAreaOfTheByTimeModeIsKept() {
        // modeType "11" becomes the key suffix, so the values land under add_name11, add_lat11,
        // add_lon11 and set_dis11.
        val intent = Intent(RuntimeEnvironment.getApplication(), CarRegionActivity::class.java).putExtra("modeType", "11")
        val region = Robolectric.buildActivity(CarRegionActivity::class.java, intent).setup().get()
        setArea(region, 29.5575, 106.577, "800")
        assertTrue(region.isFinishing)
        assertEquals("重庆市渝中区民族路", SPUtils.getStringData("add_name11"))
        // Coordinates are kept as strings and compared after parsing, within 1e-6.
        assertEquals(29.5575, SPUtils.getStringData("add_lat11").toDouble(), 1e-6)
        assertEquals(106.577, SPUtils.getStringData("add_lon11").toDouble(), 1e-6)
        assertEquals("800", SPUtils.getStringData("set_dis11"))
    }

    @Test
    fun theReturnCarAreaIsKept() {
        val region = Robolectric.buildActivity(ReturnCarActivity::class.java).setup().get()
        setArea(region, 29.529, 106.57, "1000")
        assertTrue(region.isFinishing)
        assertEquals("重庆市南岸区江南大道", SPUtils.getStringData("return_name"))
        assertEquals("1000", SPUtils.getStringData("return_dis"))
    }

    @Test
    fun aRadiusThatIsNoNumberIsRefused() {
        val region = Robolectric.buildActivity(ReturnCarActivity::class.java).setup().get()
        setArea(region, 29.529, 106.57, "一千")
        assertEquals("请输入数字！", lastToast())
        // The stored radius stays at "2000" instead of taking the refused entry.
        assertEquals("2000", SPUtils.getStringData("return_dis"))
        // The kept area is read back and drawn when the screen opens again.
        Robolectric.buildActivity(ReturnCarActivity::class.java).setup()
    }
}
