/*
 * Drives the older owner screens with Robolectric on top of OwnerTestBase, whose seed data and
 * helpers riderTrip, car and ownerPhone the tests use. The business test carries data between
 * screens by hand. The share-times screen is built from the Intent that OnlineBusinessActivity
 * started for a result, and its result code and Intent are passed back with receiveResult. After
 * saving, the business row in the backend is checked field by field. The income test reads the
 * profit, the order count, the mileage and a line chart of daily income, then changes the car and
 * the month through a popup list and a date picker. Every click goes through tap, which idles the
 * main looper.
 */
package com.cq.gdql.older.owner

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.R
import com.cq.gdql.entity.result.CarInfoListResult
import com.cq.gdql.ui.activity.ChangeAdministratorsActivity
import com.cq.gdql.ui.activity.government.GovernmentAddMemberActivity
import com.cq.gdql.ui.activity.government.GovernmentMainActivity
import com.cq.gdql.owner.OwnerTestBase
import com.cq.gdql.ui.activity.mycar.OnlineBusinessActivity
import com.cq.gdql.ui.activity.mycar.RevenueStatisticsActivity
import com.cq.gdql.ui.activity.mycar.SetBusPhoneActivity
import com.cq.gdql.ui.activity.mycar.SetTimeActivity
import com.cq.gdql.ui.activity.mycar.ViolationStatisticsActivity
import com.itheima.wheelpicker.WheelPicker
import lecho.lib.hellocharts.view.LineChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/**
 * The older version's owner screens: publishing a car's by-time business (share times from
 * SetTimeActivity, a price typed in the edit dialog), the violations of the owner's cars, the month's
 * income of his cars, and the static phone and government pages.
 */
class OwnerCarSettingsTest : OwnerTestBase() {

    /** ButterKnife's click listeners wait for a main-looper run after a click; Robolectric drops it between tests. */
    @Before
    fun clicksEnabled() {
        // The listener's enabled flag is static, so setBoolean takes a null receiver.
        val enabled = butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled")
        enabled.isAccessible = true
        enabled.setBoolean(null, true)
    }

    private fun v(activity: Activity, id: Int): View = activity.findViewById<View>(id)!!

    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started(activity: Activity): Intent {
        var next: Intent? = null
        // Reads and removes the next started Intent, polling until the screen has started one.
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Taps the item with this text in a WheelPicker column. */
    private fun pick(wheel: WheelPicker, text: String) {
        // The WheelPicker's first child is a column of item TextViews, searched for the item with
        // exactly this text.
        val column = wheel.getChildAt(0) as ViewGroup
        // first throws if no item carries the text, and the cast fails if a child is not a
        // TextView.
        tap((0 until column.childCount).map { column.getChildAt(it) }.first { (it as TextView).text == text })
    }

    @Test
    fun anOwnerPublishesTheCarsByTimeBusiness() {
        oldSignIn("13800000001")   // the seed's owner of car C1 (by-time business B1)
        // Only carid is set; the screen fills in the rest of C1's business from its own load.
        val car = CarInfoListResult.CarinfosBean()
        car.carid = "C1"
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), OnlineBusinessActivity::class.java)
            .putExtra("carInfo", car)
        val online = Robolectric.buildActivity(OnlineBusinessActivity::class.java, intent).setup().get()
        // The loaded business: time fee 0.5, return area 大坪站点 (A4).
        waitFor { (online.findViewById<View>(R.id.tv_shijian) as TextView).text.toString() == "0.5" }
        assertEquals("渝中区大坪站点", (online.findViewById<View>(R.id.tv_address) as TextView).text.toString())

        // Share times: Monday and Friday, 08:00–18:30.
        tap(v(online, R.id.time))
        // The share-times screen is started for a result, so the request is read from the
        // for-result queue, not from nextStartedActivity.
        val timeIntent = shadowOf(online).nextStartedActivityForResult
        assertEquals(SetTimeActivity::class.java.name, timeIntent.intent.component!!.className)
        // Built from that request's Intent, as the system would start it.
        val times = Robolectric.buildActivity(SetTimeActivity::class.java, timeIntent.intent).setup().get()
        tap(v(times, R.id.monday))
        tap(v(times, R.id.friday))
        // Only the hours and the end minute are picked; the start minute keeps its default, which
        // gives the 08:00 checked below.
        pick(v(times, R.id.start_hour) as WheelPicker, "8点")
        pick(v(times, R.id.end_hour) as WheelPicker, "18点")
        pick(v(times, R.id.end_min) as WheelPicker, "30分")
        tap(v(times, R.id.enter_tv))
        assertTrue(times.isFinishing)
        // Passes SetTimeActivity's result code and Intent back to the business screen, as the
        // system does when the started screen finishes.
        shadowOf(online).receiveResult(timeIntent.intent, shadowOf(times).resultCode, shadowOf(times).resultIntent)
        assertEquals("周一,周五08:00-18:30", (online.findViewById<View>(R.id.tv_time) as TextView).text.toString())

        // A time fee that is no number is refused before anything is sent.
        tap(v(online, R.id.shijian_rl))
        val wrong = ShadowDialog.getLatestDialog() as AlertDialog
        (wrong.findViewById<View>(R.id.editText) as EditText).setText("八毛")
        tap(wrong.getButton(DialogInterface.BUTTON_POSITIVE))
        // After the unparseable fee, saving is refused with the incomplete-form toast and the
        // screen stays open.
        tap(v(online, R.id.enter_tv))
        assertEquals("请完整填写信息", lastToast())
        assertTrue(!online.isFinishing)

        // A new time fee through the edit dialog.
        tap(v(online, R.id.shijian_rl))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<View>(R.id.editText) as EditText).setText("0.8")
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("0.8", (online.findViewById<View>(R.id.tv_shijian) as TextView).text.toString())

        tap(v(online, R.id.enter_tv))
        waitFor { online.isFinishing }
        val business = backend.table("business").first { it.get("id").asString == "B1" }
        assertEquals(0.8, business.get("timeToll").asDouble, 1e-9)
        // The Monday and Friday picked above arrive as usecardays "15".
        assertEquals("15", business.get("usecardays").asString)
        assertEquals("08:00", business.get("usecartimestart").asString)
        assertEquals("18:30", business.get("usecartimeend").asString)
        // The return area loaded with the business, A4, is sent back unchanged.
        assertEquals("A4", business.getAsJsonArray("areaIds")[0].asString)
    }

    @Test
    fun shareTimesEndingBeforeTheyStartAreRefused() {
        val times = Robolectric.buildActivity(SetTimeActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), SetTimeActivity::class.java)).setup().get()
        tap(v(times, R.id.monday))
        pick(v(times, R.id.start_hour) as WheelPicker, "18点")
        pick(v(times, R.id.end_hour) as WheelPicker, "8点")
        tap(v(times, R.id.enter_tv))
        assertEquals("终止时间不能小于开始时间", lastToast())
        assertTrue(!times.isFinishing)
    }

    @Test
    fun theOwnerSeesTheViolationsMadeWithHisCars() {
        oldSignIn("13800000001")   // owns C1, with which a renter got two violations (one handled)
        val screen = Robolectric.buildActivity(ViolationStatisticsActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // measure and layout are repeated on each poll, because the rows exist as child views only
        // after a layout that follows the data's arrival.
        waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            texts(list).contains("计3分,罚款200元")
        }
        val shown = texts(list)
        // Pending first, then handled; each row names the car.
        assertTrue(shown.indexOf("计3分,罚款200元") < shown.indexOf("计0分,罚款150元"))
        // Both violations were made with the same car, so its plate appears on two rows.
        assertEquals(2, shown.count { it == "车牌号：渝A12345" })
    }

    @Test
    fun theOwnerSeesThisMonthsIncomeOfAllHisCarsOrOfOne() {
        // riderTrip finishes a trip in C5 today, and the owner's share of it is 298.
        val orderNo = riderTrip("C5", "13900000071", "500103199001010071")   // 298 yuan for the owner
        oldSignIn(ownerPhone)
        val cars = CarInfoListResult()
        // The cars extra pairs each car id with its plate, and C5's plate is read from its backend
        // row.
        cars.carinfos = listOf("C1" to "渝A12345", "C5" to car("C5")!!.get("carPlateno").asString).map { (id, plate) ->
            CarInfoListResult.CarinfosBean().also { it.carid = id; it.carplateno = plate }
        }
        val screen = Robolectric.buildActivity(RevenueStatisticsActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), RevenueStatisticsActivity::class.java)
                .putExtra("cars", cars)).setup().get()
        val profit = screen.findViewById<TextView>(R.id.tv_profit)!!
        waitFor { profit.text.toString() == "298.00" }
        assertEquals("1", screen.findViewById<TextView>(R.id.tv_ordernum)!!.text.toString())
        val km = backend.table("orders").first { it.get("orderNo").asString == orderNo }.get("travelDistance").asDouble
        // Mileage shows travelDistance with two decimals, so 12.5 shows as "12.50公里".
        assertEquals(String.format("%.2f公里", km), screen.findViewById<TextView>(R.id.tv_mileage)!!.text.toString())
        // A point for each day of the month; today's holds the trip.
        val today = Calendar.getInstance()
        // single() fails unless the chart has exactly one line.
        val points = screen.findViewById<LineChartView>(R.id.line_chart)!!.lineChartData.lines.single().values
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), points.size)
        // Each day's value sits at index day minus one, so on the 15th the trip's 298 is at
        // points[14].
        assertEquals(298f, points[today.get(Calendar.DAY_OF_MONTH) - 1].y, 0.001f)

        // The car picked from the drop-down: C1 earned nothing this month.
        tap(v(screen, R.id.rl_select_car))
        // The car drop-down is a PopupWindow, and its list is found through Robolectric's latest
        // popup window.
        val list = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
            .contentView.findViewById<ListView>(R.id.pup_list)!!
        // Row 0 is all cars and row 1 is C1; getView builds the row view that performItemClick
        // passes along.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        assertEquals("渝A12345", v(screen, R.id.tv_select_car).let { (it as TextView).text.toString() })
        waitFor { profit.text.toString() == "0.00" }
        assertEquals("0", screen.findViewById<TextView>(R.id.tv_ordernum)!!.text.toString())

        // All cars again, then last month from the month picker: nothing then.
        tap(v(screen, R.id.rl_select_car))
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        waitFor { profit.text.toString() == "298.00" }
        tap(v(screen, R.id.rl_select_day))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.add also rolls the year back when going back from January, and the label adds
        // one to the zero-based month, so a picked month 2 shows as 03.
        today.add(Calendar.MONTH, -1)
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1)
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(String.format("%d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1),
            (v(screen, R.id.tv_select_day) as TextView).text.toString())
        waitFor { profit.text.toString() == "0.00" }
    }

    @Test
    fun theGovernmentPageOpensAddMemberAndTheStaticPagesStart() {
        val main = Robolectric.buildActivity(GovernmentMainActivity::class.java).setup().get()
        // enter_tv on the government main page starts the add-member screen.
        tap(v(main, R.id.enter_tv))
        val add = started(main)
        assertEquals(GovernmentAddMemberActivity::class.java.name, add.component!!.className)
        val member = Robolectric.buildActivity(GovernmentAddMemberActivity::class.java, add).setup().get()
        tap(v(member, R.id.back))
        assertTrue(member.isFinishing)

        val admins = Robolectric.buildActivity(ChangeAdministratorsActivity::class.java).setup().get()
        // The administrator page only has to show its title text.
        assertTrue(texts(admins).contains("更换管理员"))
        val phone = Robolectric.buildActivity(SetBusPhoneActivity::class.java).setup().get()
        tap(v(phone, R.id.back))
        assertTrue(phone.isFinishing)
    }
}
