/*
 * Checks owner mode reached from the rider app's Mine tab: dashboard figures, withdrawal, the
 * activity centre and orders on the owner's cars. Before each test a paid rider trip on C5 is made
 * through the backend's HTTP paths if none has been recorded yet, and the owner is signed in. The
 * order number is kept in the companion object. Expected money figures are read back from the
 * owner's user row each time instead of being fixed, because a withdrawal lowers the income.
 */
package com.cq.gdql.owner

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cq.gdql.MainActivity
import com.cq.gdql.R
import com.cq.gdql.ui.cars.CarMainActivity
import com.cq.gdql.ui.cars.CarOrderActivity
import com.cq.gdql.ui.cars.GetCashActivity
import com.cq.gdql.ui.cars.GetCashListActivity
import com.cq.gdql.ui.cars.NewsCenterActivity
import com.cq.gdql.ui.fragment.CarHomeFragment
import com.cq.gdql.ui.fragment.CarMineFragment
import com.cq.gdql.ui.mine.OrderInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Owner mode from the Mine tab: dashboard, withdrawal, activity centre, orders on the owner's cars. */
class OwnerEarningsTest : OwnerTestBase() {

    companion object {
        /** The paid day-rental trip on C5 (298 yuan for the owner), made once for the class. */
        var tripOrderNo: String? = null
    }

    @Before
    fun ownerWithEarnings() {
        if (tripOrderNo == null) tripOrderNo = riderTrip("C5", "13900000031", "500103199001010031")
        signIn(ownerPhone)
    }

    /**
     * Starts the app's launcher activity, switches the pager to the Mine tab (index 2) and taps
     * join. The CarMainActivity it starts is built from that intent.
     */
    private fun ownerMode(): CarMainActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        viewWithText(main.window.decorView, "我的")!!.performClick()
        await { main.findViewById<ViewPager>(R.id.view_pager)!!.currentItem == 2 }
        main.findViewById<android.view.View>(R.id.join)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CarMainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(CarMainActivity::class.java, next).setup().get()
    }

    private fun home(activity: CarMainActivity) =
        activity.supportFragmentManager.fragments.first { it is CarHomeFragment }.requireView()

    /**
     * Read fresh from the backend, so it reflects any withdrawal already made.
     */
    private fun income() = user("U1001").get("income").asDouble

    @Test
    fun mineTabEntersOwnerModeShowingEarningsAndTwoNewsItems() {
        val activity = ownerMode()
        for (title in listOf("首页", "车辆发布", "我的")) assertTrue(title, texts(activity).contains(title))
        val home = home(activity)
        await {
            // The income is matched in Kotlin's Double toString form; the profit 298.0 and order
            // count 1 come from the single paid trip.
            texts(home).contains("${income()}") && texts(home).contains("新能源车辆上新") &&
                home.findViewById<android.widget.TextView>(R.id.orderCount)!!.text.toString() == "1" &&
                home.findViewById<android.widget.TextView>(R.id.profit)!!.text.toString() == "298.0"
        }
        // The two newest activities only.
        assertTrue(texts(home).contains("五一出行季"))
        // The older activity shows only in the full activity centre, which another test opens.
        assertFalse(texts(home).contains("车主加盟计划启动"))

        // The owner's Mine tab: the user, order shortcuts by status, and "join" back to rider mode.
        viewWithText(activity.window.decorView, "我的")!!.performClick()
        await { activity.findViewById<ViewPager>(R.id.view_pager)!!.currentItem == 2 }
        val mine = activity.supportFragmentManager.fragments.first { it is CarMineFragment }.requireView()
        await { texts(mine).contains(ownerPhone) }
        mine.findViewById<android.view.View>(R.id.order3)!!.performClick()
        val toRate = shadowOf(activity).nextStartedActivity
        // The order3 shortcut opens the order list with type 3, and the trip's row there shows the
        // to-be-rated status.
        assertEquals(3, toRate.getIntExtra("type", -1))
        val orders = Robolectric.buildActivity(CarOrderActivity::class.java, toRate).setup().get()
        await { texts(orders).contains(tripOrderNo!!) }
        val row = orders.findViewById<RecyclerView>(R.id.recv)!!.getChildAt(0)
        assertEquals("待评价", row.findViewById<android.widget.TextView>(R.id.status)!!.text.toString())
        mine.findViewById<android.view.View>(R.id.join)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Going back to rider mode starts MainActivity and finishes the owner screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withdrawalToWeChatIsRecordedAndListedAsWeChat() {
        val activity = ownerMode()
        val home = home(activity)
        // Waiting until the shown income equals the backend's value makes before match what the
        // cash screen is given.
        await { home.findViewById<android.widget.TextView>(R.id.income)!!.text.toString() == "${income()}" }
        val before = income()
        home.findViewById<android.view.View>(R.id.getcash)!!.performClick()
        val cash = Robolectric.buildActivity(GetCashActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(texts(cash).contains("可提现金额：$before"))
        // The WeChat option is stored as applyMethod 1 and listed as 微信.
        cash.findViewById<android.view.View>(R.id.wxPayRL)!!.performClick()
        cash.findViewById<EditText>(R.id.applyAccount)!!.setText("wx_owner_01")
        cash.findViewById<EditText>(R.id.applyName)!!.setText("王先生")
        cash.findViewById<EditText>(R.id.applyAmt)!!.setText("100")
        cash.findViewById<android.view.View>(R.id.commit)!!.performClick()
        await { cash.isFinishing }
        assertEquals("提现申请成功", lastToast())
        val w = backend.table("withdrawals").single()
        assertEquals(1, w.get("applyMethod").asInt)
        assertEquals("wx_owner_01", w.get("applyAccount").asString)
        assertEquals(100.0, w.get("applyAmt").asDouble, 0.001)
        // The income drops by the 100 as soon as the application is made, before any review.
        assertEquals(before - 100, income(), 0.001)

        cash.findViewById<android.view.View>(R.id.rightTV)!!.performClick()
        val list = Robolectric.buildActivity(GetCashListActivity::class.java, shadowOf(cash).nextStartedActivity).setup().get()
        await { texts(list).contains("wx_owner_01") }
        assertTrue(texts(list).contains("微信"))
        assertTrue(texts(list).contains("100.0"))
        assertTrue(texts(list).contains("待审核"))
    }

    @Test
    fun withdrawalAboveTheIncomeIsRefused() {
        val money = income()
        // The cash screen is built directly, with the income passed in as the money extra, as the
        // dashboard would pass it.
        val cash = Robolectric.buildActivity(GetCashActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GetCashActivity::class.java).putExtra("money", money)).setup().get()
        cash.findViewById<EditText>(R.id.applyAccount)!!.setText("ali_owner_01")
        cash.findViewById<EditText>(R.id.applyName)!!.setText("王先生")
        // One more than the available income must be refused with the not-enough toast, leaving no
        // row and no change to the income.
        cash.findViewById<EditText>(R.id.applyAmt)!!.setText("${money + 1}")
        cash.findViewById<android.view.View>(R.id.commit)!!.performClick()
        await { lastToast() == "可提现金额不足" }
        assertFalse(cash.isFinishing)
        assertTrue(backend.table("withdrawals").none { it.get("applyAccount").asString == "ali_owner_01" })
        assertEquals(money, income(), 0.001)
    }

    @Test
    fun newsEntryOpensTheWholeActivityCentre() {
        val activity = ownerMode()
        home(activity).findViewById<android.view.View>(R.id.news)!!.performClick()
        val news = Robolectric.buildActivity(NewsCenterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        await { texts(news).contains("车主加盟计划启动") }
        assertTrue(texts(news).containsAll(listOf("活动中心", "五一出行季", "新能源车辆上新")))
    }

    @Test
    fun ordersOnMyCarsListTheRidersTripAndOpenItsDetails() {
        val activity = ownerMode()
        home(activity).findViewById<android.view.View>(R.id.carorder)!!.performClick()
        val orders = Robolectric.buildActivity(CarOrderActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        await { texts(orders).contains(tripOrderNo!!) }
        // The trip's row shows where the car was returned.
        assertTrue(texts(orders).contains("大坪正街停车场"))
        val recv = orders.findViewById<RecyclerView>(R.id.recv)!!
        recv.getChildAt(0).performClick()
        val intent = shadowOf(orders).nextStartedActivity
        assertEquals(tripOrderNo, intent.getStringExtra("orderNo"))
        // The detail screen is opened with isCar true, and it shows the owner's 298.0 share.
        assertTrue(intent.getBooleanExtra("isCar", false))
        val info = Robolectric.buildActivity(OrderInfoActivity::class.java, intent).setup().get()
        await { texts(info).contains(tripOrderNo!!) }
        assertTrue(texts(info).contains("298.0元"))
    }
}
