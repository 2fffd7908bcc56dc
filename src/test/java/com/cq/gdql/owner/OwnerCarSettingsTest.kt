/*
 * Tests the owner's screens for one car against the backend tables, signed in as the seeded owner
 * before each test. Each test builds an activity, drives its views and waits with await, which
 * also moves the main looper's clock so delayed loads run. It then checks both the screen text and
 * the rows the backend stored. Activities started for a result are built from the captured intent,
 * and their result is handed back with receiveResult in the order the app would get it. Time
 * pickers and the online dialog are found as the last child of the content view.
 */
package com.cq.gdql.owner

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.R
import com.cq.gdql.ui.cars.AreaSetActivity
import com.cq.gdql.ui.cars.CarBusinessSetActivity
import com.cq.gdql.ui.cars.MyCarInfoActivity
import com.cq.gdql.ui.cars.OnlineTimeActivity
import com.cq.gdql.ui.cars.UseAreaListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** One of the owner's cars: status, going online and offline, business settings, service areas, online history. */
class OwnerCarSettingsTest : OwnerTestBase() {

    @Before
    fun owner() {
        signIn(ownerPhone)
    }

    /**
     * Each call builds and sets up a new MyCarInfoActivity whose carId extra chooses the car.
     */
    private fun myCar(carId: String): MyCarInfoActivity = Robolectric.buildActivity(MyCarInfoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MyCarInfoActivity::class.java).putExtra("carId", carId)).setup().get()

    /**
     * Only rows currently attached to the RecyclerView are searched, so an off-screen row is
     * missed until it is scrolled in; the first row containing the text wins.
     */
    private fun row(recycler: RecyclerView, text: String): View {
        for (i in 0 until recycler.childCount) {
            val child = recycler.getChildAt(i)
            if (texts(child).any { it.contains(text) }) return child
        }
        throw AssertionError("no row shows \"$text\" in ${texts(recycler)}")
    }

    /** Opens the time picker from the view and confirms it, after tapping the given column texts. */
    private fun pickTime(activity: Activity, field: View, vararg picks: String) {
        field.performClick()
        // Waiting for the confirm button makes sure the picker is attached, since popup() just
        // takes the content view's last child.
        await { viewWithText(popup(activity), "确定") != null }
        val picker = popup(activity)
        // With no picks the picker's initial values are confirmed unchanged.
        for (p in picks) click(picker, p)
        click(picker, "确定")
        // The button disappearing shows the picker closed and its value was written back.
        await { viewWithText(popup(activity), "确定") == null }
    }

    @Test
    fun myCarShowsItsStatusAndGoesOfflineAndBackOnline() {
        val activity = myCar("C1")
        await { texts(activity).contains("渝A12345") && texts(activity).contains("大坪时代天街B馆停车场") }
        assertTrue(texts(activity).containsAll(listOf("上线", "空闲中", "用车-分时订单", "5座", "自动挡")))

        // The car starts online, so this tap takes it offline directly; the backend then stores 2,
        // against 1 for online.
        activity.findViewById<View>(R.id.onlineRL)!!.performClick()
        await { activity.findViewById<TextView>(R.id.carOnlineStatus)!!.text.toString() == "下线" }
        assertEquals(2, car("C1")!!.get("carOnlineStatus").asInt)

        activity.findViewById<View>(R.id.onlineRL)!!.performClick()
        // Going online asks for a place first, in a dialog pre-filled with the car's parking lot.
        await { texts(popup(activity)).contains("车辆上线") }
        val pop = popup(activity)
        assertTrue(texts(pop).contains("大坪时代天街B馆停车场"))
        pop.findViewById<EditText>(R.id.locationDetail)!!.setText("B2层 088号车位")
        val photos = pop.findViewById<RecyclerView>(R.id.recv)!!
        // The photo grid starts with one cell; tapping it adds a photo, so the count becomes 2.
        await { photos.childCount == 1 }
        photos.getChildAt(0).performClick()
        await { photos.adapter!!.itemCount == 2 }
        click(pop, "确认上线")
        await { activity.findViewById<TextView>(R.id.carOnlineStatus)!!.text.toString() == "上线" }
        val c1 = car("C1")!!
        assertEquals(1, c1.get("carOnlineStatus").asInt)
        assertEquals("大坪时代天街B馆停车场", c1.get("carLocationDetail").asString)
        assertEquals("B2层 088号车位", c1.get("detailAddress").asString)
        // The photo is uploaded, and the stored value is its storage path.
        assertTrue(c1.get("carLocationImage").asString.contains("/oss/"))
        // Exactly one online record is written for C1 by this round trip.
        assertEquals(1, backend.table("onlineRecords").count { it.get("carId").asString == "C1" })
    }

    @Test
    fun intervalBusinessIsSavedWithFreeSchedulingTimeAndTheChosenArea() {
        val info = myCar("C8")
        await { texts(info).contains("用车-分时订单") }
        info.findViewById<View>(R.id.modelTypeRL)!!.performClick()
        val set = Robolectric.buildActivity(CarBusinessSetActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        // The stored time fee appearing shows the car's existing settings have loaded.
        await { set.findViewById<EditText>(R.id.timeToll)!!.text.toString() == "0.45" }

        set.findViewById<View>(R.id.byInterval)!!.performClick()
        // The interval configuration's answer fills the times, so the picking waits for it.
        await { set.findViewById<View>(R.id.stopCarLL)!!.visibility == View.VISIBLE && set.mViewModel.byIntervalRequest.value != null }
        // A single looper pass after the answer, so the filled times are in place before the
        // pickers open.
        idle()
        pickTime(set, set.findViewById(R.id.shareBegintime)!!)
        pickTime(set, set.findViewById(R.id.shareEndtime)!!, "2030年")
        val begin = set.findViewById<TextView>(R.id.shareBegintime)!!.text.toString()
        // Only the yyyy-MM-dd part is compared, because the minute may change between picking and
        // formatting.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date()).substring(0, 10), begin.substring(0, 10))
        assertTrue(set.findViewById<TextView>(R.id.shareEndtime)!!.text.startsWith("2030-"))
        mapOf(R.id.freeSchedulingtime to "15", R.id.intervalPrice to "30", R.id.overtimeFee to "1.5",
            R.id.overmmileageFee to "2", R.id.maxmileage to "100", R.id.upperLimitTime to "240")
            .forEach { (id, v) -> set.findViewById<EditText>(id)!!.setText(v) }

        set.findViewById<View>(R.id.useCarRL)!!.performClick()
        val toAreas = shadowOf(set).nextStartedActivityForResult
        assertEquals("C8", toAreas.intent.getStringExtra("carId"))
        // The area list is opened for business type 2, the same model the saved configuration
        // gets.
        assertEquals(2, toAreas.intent.getIntExtra("carBusinessType", 0))
        val areas = Robolectric.buildActivity(UseAreaListActivity::class.java, toAreas.intent).setup().get()
        await { texts(areas).contains("江北区观音桥停车场") }
        row(areas.findViewById(R.id.recv)!!, "江北区观音桥停车场").performClick()
        areas.findViewById<View>(R.id.commit)!!.performClick()
        assertTrue(areas.isFinishing)
        // The area list's result is passed back by hand; the settings screen then shows that an
        // area was chosen.
        shadowOf(set).receiveResult(toAreas.intent, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)
        assertEquals("已选择", set.findViewById<TextView>(R.id.userCar)!!.text.toString())

        set.findViewById<View>(R.id.commit)!!.performClick()
        await { set.isFinishing }
        assertEquals("操作成功", lastToast())
        // single() requires exactly one interval configuration (model 2) for C8.
        val cfg = backend.table("business").single { it.get("carId").asString == "C8" && it.get("model").asInt == 2 }
        assertEquals(15, cfg.get("freeSchedulingtime").asInt)
        assertEquals(30.0, cfg.get("intervalPrice").asDouble, 0.001)
        assertEquals(1.5, cfg.get("overtimeFee").asDouble, 0.001)
        assertEquals(begin, cfg.get("shareBegintime").asString)
        // The one row tapped in the list becomes the only id in areaIds.
        assertEquals(listOf("A2"), cfg.getAsJsonArray("areaIds").map { it.asString })
        assertEquals(2, car("C8")!!.get("carBusinessModel").asInt)
    }

    @Test
    fun serviceAreaIsAddedOnTheMapAndDeleted() {
        val areas = Robolectric.buildActivity(UseAreaListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UseAreaListActivity::class.java)
                .putExtra("carId", "C8").putExtra("carBusinessType", 1).putExtra("areListStr", "[]")).setup().get()
        await { texts(areas).contains("渝中区大坪站点") }
        areas.findViewById<View>(R.id.rightTV)!!.performClick()
        val toSet = shadowOf(areas).nextStartedActivityForResult
        val set = Robolectric.buildActivity(AreaSetActivity::class.java, toSet.intent).setup().get()
        // The device position centres the map; its address fills in.
        await { set.findViewById<TextView>(R.id.locationStr)!!.text.isNotEmpty() }
        val address = set.findViewById<TextView>(R.id.locationStr)!!.text.toString()
        set.findViewById<EditText>(R.id.centerPoint)!!.setText("600")
        set.findViewById<View>(R.id.commit)!!.performClick()
        await { set.isFinishing }
        assertEquals("新增成功", lastToast())
        // has() skips area rows without a userId, so only the owner's new area matches.
        val added = backend.table("areas").single { it.has("userId") && it.get("userId").asString == "U1001" }
        assertEquals(600, added.get("radius").asInt)
        assertEquals(address, added.get("waddress").asString)
        // The centre comes from the device position that centred the map, checked to four
        // decimals.
        assertEquals(29.5630, added.get("latitude").asDouble, 0.0001)

        shadowOf(areas).receiveResult(toSet.intent, shadowOf(set).resultCode, shadowOf(set).resultIntent)
        val recv = areas.findViewById<RecyclerView>(R.id.recv)!!
        // Four areas are listed before the add and five after it; deleting brings the count back
        // to four.
        await { recv.adapter!!.itemCount == 5 }
        // Scrolling to the fifth row attaches it, so row() can find it.
        recv.scrollToPosition(4)
        await { texts(areas).contains(address) }
        row(recv, address).findViewById<View>(R.id.delete)!!.performClick()
        await { recv.adapter!!.itemCount == 4 && texts(areas).contains("渝中区大坪站点") }
        assertTrue(!texts(areas).contains(address))
        assertTrue(backend.table("areas").none { it.get("id").asString == added.get("id").asString })
    }

    @Test
    fun onlineTimeListsTheCarsOnlinePeriodsAndFiltersByDate() {
        // One finished online period for C5, made through the owner's own paths.
        post("/car/car/changeCarStatus", "{\"carId\":\"C5\"}")
        // The two calls without a place switch the car's status, and the middle one with a place
        // and photo goes online, which gives one period with a start and an end.
        post("/car/car/changeCarStatus", "{\"carId\":\"C5\",\"carParkPlace\":\"大坪正街停车场\",\"carExplicitPlace\":\"3号位\"," +
                "\"carParkPhotoList\":[\"p.jpg\"]}")
        post("/car/car/changeCarStatus", "{\"carId\":\"C5\"}")
        val activity = Robolectric.buildActivity(OnlineTimeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OnlineTimeActivity::class.java).putExtra("carId", "C5")).setup().get()
        // The list shows the place and the space number joined together.
        await { texts(activity).contains("大坪正街停车场3号位") }
        await { texts(activity).containsAll(listOf("车牌号:渝A56789", "用车-日租订单")) }

        // From today 00:00 to today 00:00: the period that began later than that is left out.
        pickTime(activity, activity.findViewById(R.id.startTime)!!)
        pickTime(activity, activity.findViewById(R.id.endTime)!!)
        // Both pickers keep their initial time, so the range ends before the period began and the
        // row leaves the list.
        await { !texts(activity).contains("大坪正街停车场3号位") }
    }

    /**
     * The condition holds at once, so this only moves the main looper on by 100 ms a single time.
     */
    private fun idle() = await { true }
}
