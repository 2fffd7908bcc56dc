/*
 * Robolectric tests that drive the car-browsing screens: the use-car tab of MainActivity,
 * SelectCarActivity for types 1 to 3, CompanyCarActivity and DayCarActivity. They check which cars
 * appear as list rows and as map markers, and which screen a row or marker tap starts. Private
 * helpers read plates from row texts, collect marker snippets, send a synthetic tap at a marker's
 * screen point and run the address search round trip through startActivityForResult. Each test
 * builds its activities with Robolectric and asserts on the intents that the shadow activity
 * records. Tests sign in only where the login gate must be passed.
 */
package com.cq.gdql.rider

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.R
import com.cq.gdql.ui.fragment.UseCarFragment
import com.cq.gdql.ui.home.CompanyCarActivity
import com.cq.gdql.ui.home.DayCarActivity
import com.cq.gdql.ui.home.DayCarDetailActivity
import com.cq.gdql.ui.home.ReservationActivity
import com.cq.gdql.ui.home.SearchAddressActivity
import com.cq.gdql.ui.home.SelectCarActivity
import com.cq.gdql.ui.login.LoginActivity
import com.cq.gdql.ui.mine.ShowStrActivity
import com.cq.gdql.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class BrowseCarsTest : AppTestBase() {

    /**
     * Runs after every test, so the Nanping coordinates set in the free-car case cannot reach a
     * later test.
     */
    @After
    fun deviceBackHome() {
        System.clearProperty("amap.location")
    }

    /**
     * Each call takes the next recorded start off the shadow's queue, so two consecutive asserts
     * need two starts. The !! fails the test when nothing was started.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity!!

    /**
     * Only the children the RecyclerView has laid out are returned, so rows scrolled out of view
     * cannot be found or clicked.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Clicks the first laid-out row whose texts include this exact string. The error message lists
     * every text in the list so a failure shows what was there.
     */
    private fun clickRow(list: RecyclerView, text: String) {
        (rows(list).firstOrNull { texts(it).contains(text) } ?: throw AssertionError("no row $text in ${texts(list)}"))
            .performClick()
    }

    /**
     * Keeps only the texts with the 车牌: prefix and strips it, so "车牌:渝A12345" gives "渝A12345".
     * Callers sort the result before comparing lists with more than one plate.
     */
    private fun plates(list: RecyclerView): List<String> =
        texts(list).filter { it.startsWith("车牌:") }.map { it.removePrefix("车牌:") }

    /** A finger tap on the marker's icon. */
    private fun tap(mapView: MapView, marker: Marker) {
        // Projects the marker's geographic position to pixel coordinates inside the map view.
        val p = mapView.map.projection.toScreenLocation(marker.position)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The y is lifted 4 pixels so the touch lands inside the icon, which is drawn above
            // its anchor point, rather than on the anchor's edge. A DOWN and then an UP at the
            // same point form one tap.
            val e = MotionEvent.obtain(0, 0, action, p.x.toFloat(), p.y - 4f, 0)
            mapView.dispatchTouchEvent(e)
            // Each obtained event goes back to the pool once it has been dispatched.
            e.recycle()
        }
    }

    /**
     * The tests read a car id from each marker's snippet. Sorting lets them compare ids without
     * depending on the order in which markers were added.
     */
    private fun snippets(mapView: MapView): List<String> = mapView.map.mapScreenMarkers.map { it.snippet }.sorted()

    /** Types [keyword] in the address search that [caller] opened and picks the tip [place]; returns the result. */
    private fun pickAddress(caller: Activity, keyword: String, place: String): Intent {
        // Takes the pending startActivityForResult request, so the caller must have clicked an
        // address field just before. The !! fails the test if no request is pending.
        val request = shadowOf(caller).nextStartedActivityForResult!!
        assertEquals(SearchAddressActivity::class.java.name, request.intent.component!!.className)
        assertEquals("重庆市", request.intent.getStringExtra("city"))
        // The search screen is built from the caller's own request intent, so it receives the city
        // extra checked above.
        val search = Robolectric.buildActivity(SearchAddressActivity::class.java, request.intent).setup().get()
        search.findViewById<EditText>(R.id.searchET)!!.setText(keyword)
        val list = search.findViewById<RecyclerView>(R.id.recv)!!
        // The tips appear only after the typed keyword has been processed, so the test waits for
        // them before it clicks.
        waitFor { texts(list).contains(place) }
        clickRow(list, place)
        // Picking a tip finishes the search with RESULT_OK and a result intent.
        assertTrue(search.isFinishing)
        val result = shadowOf(search).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // Passing the original request intent lets Robolectric match the request code and deliver
        // the result to the caller's onActivityResult.
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, result)
        return result
    }

    @Test
    fun timeShareCarsAroundTheDeviceOnTheUseCarTabAndTheTimeShareScreen() {
        // The use-car tab, as a guest: cars of model 1 around the device, in the list and as markers.
        val app = RuntimeEnvironment.getApplication()
        // Built from the package's launch intent, as a launcher would start it.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup().get()
        viewWithText(main.window.decorView, "立即用车")!!.performClick()
        // The home button is expected to move the pager to page 1, which holds the use-car tab.
        waitFor { main.findViewById<ViewPager>(R.id.view_pager)!!.currentItem == 1 }
        val tab = main.supportFragmentManager.fragments.first { it is UseCarFragment }.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recv)!!
        val mapView = tab.findViewById<MapView>(R.id.mapView)!!
        waitFor { plates(list).isNotEmpty() }
        // The two time-share cars near the device. The plates are sorted because the row order is
        // not under test.
        assertEquals(listOf("渝A12345", "渝A23456"), plates(list).sorted())
        assertEquals(listOf("C1", "C2"), snippets(mapView))
        // The login gate: a guest's tap on a marker or a row opens the login screen.
        tap(mapView, mapView.map.mapScreenMarkers.last())
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)
        clickRow(list, "车牌:渝A12345")
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)

        // The time-share screen from the home button, signed in: row and marker open the reservation.
        signIn("13900000101")
        val select = Robolectric.buildActivity(SelectCarActivity::class.java,
            Intent(app, SelectCarActivity::class.java).putExtra("type", 1)).setup().get()
        assertEquals("分时", select.findViewById<TextView>(R.id.titleTV)!!.text.toString())
        val selectList = select.findViewById<RecyclerView>(R.id.recv)!!
        val selectMap = select.findViewById<MapView>(R.id.mapView)!!
        waitFor { plates(selectList).size == 2 }
        clickRow(selectList, "车牌:渝A23456")
        next(select).let {
            assertEquals(ReservationActivity::class.java.name, it.component!!.className)
            assertEquals("C2", it.getStringExtra("carId"))
            // The start point of the device fix is forwarded to the reservation. ReserveCarTest
            // opens its screen with the same coordinates.
            assertEquals(29.5630, it.getDoubleExtra("startlatitude", 0.0), 1e-6)
            assertEquals(1, it.getIntExtra("type", 0))
        }
        // Whichever marker is tapped, the reservation must receive that marker's snippet as carId.
        val top = selectMap.map.mapScreenMarkers.last()
        tap(selectMap, top)
        assertEquals(top.snippet, next(select).getStringExtra("carId"))
    }

    @Test
    fun intervalAndFreeCarsFromThePickedStartAndEnd() {
        val app = RuntimeEnvironment.getApplication()
        // The extra "type" = 2 is the interval mode, titled 区间分时.
        val select = Robolectric.buildActivity(SelectCarActivity::class.java,
            Intent(app, SelectCarActivity::class.java).putExtra("type", 2)).setup().get()
        assertEquals("区间分时", select.findViewById<TextView>(R.id.titleTV)!!.text.toString())
        val list = select.findViewById<RecyclerView>(R.id.recv)!!
        val mapView = select.findViewById<MapView>(R.id.mapView)!!
        val start = select.findViewById<TextView>(R.id.startAddress)!!
        // The device fix fills the start; with no end yet every interval car is listed.
        waitFor { start.text.isNotEmpty() && plates(list) == listOf("渝A34567") }
        assertEquals(listOf("C3"), snippets(mapView))

        // Its usage text.
        select.findViewById<View>(R.id.rightTVs)!!.performClick()
        val show = Robolectric.buildActivity(ShowStrActivity::class.java, next(select)).setup().get()
        assertEquals(app.getString(R.string.qjfs), show.findViewById<TextView>(R.id.str)!!.text.toString())

        // An end near the device lies in none of the car's return areas: no car.
        select.findViewById<View>(R.id.endAddress)!!.performClick()
        // Daping lies near the device, inside none of C3's return areas, so the search for cars
        // comes back empty.
        pickAddress(select, "大坪", "大坪站点")
        // An empty result shows the toast 暂无车辆 and clears the list and, as the next assert shows,
        // the markers.
        waitFor { lastToast() == "暂无车辆" && plates(list).isEmpty() }
        assertTrue(snippets(mapView).isEmpty())
        // An end at Guanyinqiao, 2.6 km from the device, found by its name, is in its area A2.
        select.findViewById<View>(R.id.endAddress)!!.performClick()
        val picked = pickAddress(select, "观音桥", "观音桥步行街")
        // The result carries the tip's latitude under "la". The end field shows the tip's street
        // address, not the tip's name.
        assertEquals(29.5752, picked.getDoubleExtra("la", 0.0), 1e-6)
        assertEquals("重庆市江北区建新北路", select.findViewById<TextView>(R.id.endAddress)!!.text.toString())
        waitFor { plates(list) == listOf("渝A34567") }
        assertEquals(listOf("C3"), snippets(mapView))

        // The search history keeps both picks and is offered when the search opens again.
        val history = SPUtils.SPGetString(app, "jsonaddress", "")
        assertTrue(history, history.contains("观音桥") && history.contains("大坪"))
        select.findViewById<View>(R.id.startAddress)!!.performClick()
        // The start field opens the same search screen. Before anything is typed, its list offers
        // the saved history.
        val again = Robolectric.buildActivity(SearchAddressActivity::class.java,
            shadowOf(select).nextStartedActivityForResult!!.intent).setup().get()
        assertTrue(texts(again.findViewById<RecyclerView>(R.id.recv)!!).containsAll(listOf("大坪站点", "观音桥步行街")))

        // Free cars around the device: the free car's area A3 is at Nanping.
        System.setProperty("amap.location", "29.5290,106.5700")
        val free = Robolectric.buildActivity(SelectCarActivity::class.java,
            Intent(app, SelectCarActivity::class.java).putExtra("type", 3)).setup().get()
        val freeList = free.findViewById<RecyclerView>(R.id.recv)!!
        waitFor { plates(freeList) == listOf("渝A45678") }
        assertEquals(listOf("C4"), snippets(free.findViewById(R.id.mapView)!!))
        free.findViewById<View>(R.id.rightTVs)!!.performClick()
        val freeText = Robolectric.buildActivity(ShowStrActivity::class.java, next(free)).setup().get()
        // The free mode's usage text comes from mfyc, not from qjfs as in the interval mode.
        assertEquals(app.getString(R.string.mfyc), freeText.findViewById<TextView>(R.id.str)!!.text.toString())
    }

    @Test
    fun companyCarsForAGovernmentUser() {
        // Signs in a seeded government user first, because this screen lists cars only for such a
        // user.
        signIn("13800000002")
        val app = RuntimeEnvironment.getApplication()
        val company = Robolectric.buildActivity(CompanyCarActivity::class.java,
            Intent(app, CompanyCarActivity::class.java).putExtra("type", 1)).setup().get()
        assertEquals("政企用车", company.findViewById<TextView>(R.id.titleTV)!!.text.toString())
        val list = company.findViewById<RecyclerView>(R.id.recv)!!
        waitFor { plates(list).isNotEmpty() }
        // Only the company car C7 is listed. It is absent from the home recommendations in
        // HomeDashboardTest.
        assertEquals(listOf("渝A78901"), plates(list))
        val mapView = company.findViewById<MapView>(R.id.mapView)!!
        assertEquals(listOf("C7"), snippets(mapView))
        clickRow(list, "车牌:渝A78901")
        next(company).let {
            assertEquals(ReservationActivity::class.java.name, it.component!!.className)
            assertEquals("C7", it.getStringExtra("carId"))
        }
        // single() also asserts that there is exactly one marker on the map.
        tap(mapView, mapView.map.mapScreenMarkers.single())
        assertEquals("C7", next(company).getStringExtra("carId"))
    }

    @Test
    fun dayRentalListFilterAndDetail() {
        val app = RuntimeEnvironment.getApplication()
        // Built with no extras; the day-rental screen needs no type.
        val day = Robolectric.buildActivity(DayCarActivity::class.java, Intent(app, DayCarActivity::class.java)).setup().get()
        val list = day.findViewById<RecyclerView>(R.id.recv)!!
        waitFor { plates(list).size == 2 }
        assertEquals(listOf("渝A56789", "渝A67890"), plates(list).sorted())
        // Guests go to the login screen.
        clickRow(list, "车牌:渝A56789")
        // As elsewhere, a guest's row click starts the login screen instead of the detail screen.
        assertEquals(LoginActivity::class.java.name, next(day).component!!.className)

        // The filter drawer: 7 seats, automatic, petrol leaves the Highlander.
        viewWithText(day.window.decorView, "筛选")!!.performClick()
        // The drawer's options exist only once it has opened and bound its lists, so the test
        // waits for 7座.
        waitFor { viewWithText(day.window.decorView, "7座") != null }
        // Each option is clicked through its row, because the clickable view is the RecyclerView
        // item, not the label.
        for (choice in listOf("7座", "自动挡", "汽油")) clickItem(day.window.decorView, choice)
        viewWithText(day.window.decorView, "确定")!!.performClick()
        waitFor { plates(list) == listOf("渝A56789") }

        // Signed in, the row opens its detail with the texts from the list.
        signIn("13900000102")
        clickRow(list, "车牌:渝A56789")
        val detailIntent = next(day)
        assertEquals(DayCarDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(DayCarDetailActivity::class.java, detailIntent).setup().get()
        // The detail screen fills its texts after building, so both the plate and the price are
        // waited for.
        waitFor { texts(detail).contains("车牌号:渝A56789") && texts(detail).contains("￥298.0") }
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.contains("车牌号:渝A56789"))
        assertTrue(shown.toString(), shown.contains("超时按每小时50元计费，超过4小时按一天计"))
        assertTrue(shown.toString(), shown.contains("日租押金3000元，还车后7个工作日退还"))
        // Its call button dials the car owner's number.
        detail.findViewById<View>(R.id.call)!!.performClick()
        next(detail).let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            // The call button starts ACTION_DIAL with the owner's number as a tel: URI. It does
            // not place the call itself.
            assertEquals("tel:13800000001", it.data.toString())
        }
    }

    /** Clicks the list item (a row of a RecyclerView) that shows this text. */
    private fun clickItem(root: View, text: String) {
        // Walks up from the label to the view whose parent is a RecyclerView, which is the row
        // item. If the label is not inside any RecyclerView, v becomes null and the click raises
        // AssertionError.
        var v: View? = viewWithText(root, text)
        while (v != null && v.parent !is RecyclerView) v = v.parent as? View
        (v ?: throw AssertionError("no item $text")).performClick()
    }
}
