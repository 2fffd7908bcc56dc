/*
 * Robolectric tests for the home fragment inside MainActivity, for a guest and for a signed-in
 * government user. They cover the recommended car list, the advert banner, the shortcut buttons,
 * the ongoing-order bar and the unread message badge. launch builds MainActivity from the launcher
 * intent and returns it with its HomeFragment. Each next call removes one recorded start from the
 * shadow activity, or returns null. The signed-in case prepares its state through backend posts:
 * verification, the deposit payment and an order. It then moves the order through its states and
 * pulls to refresh before each bar click, so the fragment's view model holds the new state.
 */
package com.cq.gdql.rider

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.R
import com.cq.gdql.ui.fragment.HomeFragment
import com.cq.gdql.ui.home.CompanyCarActivity
import com.cq.gdql.ui.home.DayCarActivity
import com.cq.gdql.ui.home.DayCarDetailActivity
import com.cq.gdql.ui.home.FindCarActivity
import com.cq.gdql.ui.home.InfoCenterActivity
import com.cq.gdql.ui.home.ReservationActivity
import com.cq.gdql.ui.home.SelectCarActivity
import com.cq.gdql.ui.home.StartUseCarActivity
import com.cq.gdql.ui.home.WaitPayActivity
import com.cq.gdql.ui.login.LoginActivity
import com.cq.gdql.ui.mine.JoinCarInfoActivity
import com.cq.gdql.ui.mine.WebActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.markPaid

class HomeDashboardTest : AppTestBase() {

    private fun launch(): Pair<MainActivity, HomeFragment> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The home fragment is found by type among the activity's fragments, and its view model is
        // read directly later.
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        return activity to home
    }

    /**
     * Nullable here, so the tests can assert with assertNull that a click started nothing.
     */
    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Clicks the list row that shows this text. */
    private fun clickRow(list: RecyclerView, text: String) {
        // Only laid-out children are searched, so the row must be on screen.
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (texts(row).contains(text)) {
                row.performClick(); return
            }
        }
        throw AssertionError("no row with $text in ${texts(list)}")
    }

    /** Clicks banner page [position] the way a tap on it does (its item view, bound by the banner's adapter). */
    private fun clickBanner(banner: Banner<*, *>, position: Int) {
        // The banner exposes its adapter with star types, so the cast is needed to call create and
        // bind.
        @Suppress("UNCHECKED_CAST")
        val adapter = banner.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Page p of the banner sits at adapter position p + 1, so each page is created and bound
        // there. The FrameLayout only serves as the parent for inflating a fresh holder.
        val holder = adapter.onCreateViewHolder(FrameLayout(banner.context), adapter.getItemViewType(position + 1))
        adapter.onBindViewHolder(holder, position + 1)
        // Clicking the bound item view runs the click handler that the adapter attached during
        // binding, with no scrolling of the real banner.
        holder.itemView.performClick()
    }

    @Test
    fun guestSeesRecommendedCarsBannerAndShortcuts() {
        val (activity, home) = launch()
        val view = home.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recv)!!
        // The recommendations load after launch, so the test waits for the row of C1.
        waitFor { texts(list).contains("车牌:渝A12345") }
        // Company cars are not recommended; the nearest ones are.
        assertTrue(!texts(list).contains("车牌:渝A78901"))
        // With no user there is no ongoing order, so the bar stays gone.
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressOrder)!!.visibility)
        // This label belongs to the cdz shortcut. For a guest it reads 充电桩 and the button only
        // shows a toast, while a government user sees 政企用车.
        assertEquals("充电桩", view.findViewById<TextView>(R.id.userTypeTV)!!.text.toString())

        // Banner: the three current home adverts, each with its own kind of target.
        val banner = view.findViewById<Banner<*, *>>(R.id.banner)!!
        // realCount counts the three real adverts; the adapter itself holds more positions.
        waitFor { banner.adapter != null && banner.realCount == 3 }
        clickBanner(banner, 0)
        next(activity)!!.let {
            assertEquals(WebActivity::class.java.name, it.component!!.className)
            assertEquals("https://h5.app.example/newuser.html", it.getStringExtra("url"))
        }
        clickBanner(banner, 1)
        next(activity)!!.let {
            assertEquals(SelectCarActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("type", 0))
        }
        clickBanner(banner, 2)
        assertEquals(JoinCarInfoActivity::class.java.name, next(activity)!!.component!!.className)

        // Shortcut buttons.
        for ((id, type) in listOf(R.id.bytime to 1, R.id.byInterval to 2, R.id.freecar to 3)) {
            view.findViewById<View>(id)!!.performClick()
            val it = next(activity)!!
            assertEquals(SelectCarActivity::class.java.name, it.component!!.className)
            assertEquals(type, it.getIntExtra("type", 0))
        }
        view.findViewById<View>(R.id.dayCar)!!.performClick()
        assertEquals(DayCarActivity::class.java.name, next(activity)!!.component!!.className)
        view.findViewById<View>(R.id.cdz)!!.performClick()
        assertEquals("功能未开放", lastToast())
        // No start was recorded: the feature shows the toast 功能未开放 and opens no screen.
        assertNull(next(activity))
        view.findViewById<View>(R.id.serviceIM)!!.performClick()
        next(activity)!!.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:4000000000", it.data.toString())
        }

        // Login gate: a car and the message centre send a guest to the login screen.
        clickRow(list, "车牌:渝A12345")
        assertEquals(LoginActivity::class.java.name, next(activity)!!.component!!.className)
        view.findViewById<View>(R.id.infoIM)!!.performClick()
        assertEquals(LoginActivity::class.java.name, next(activity)!!.component!!.className)
    }

    @Test
    fun signedInUserSeesOngoingOrderUnreadCountAndCompanyEntry() {
        val user = signIn("13800000002") // the seeded government/enterprise user
        // Identity, licence and a paid deposit come first. Without them generateOrder fails with
        // the codes that ReserveCarTest shows as popups.
        verifyAndPayDeposit(user.user.userId)
        // The new order's number comes back in the "data" field and is compared with the bar's
        // intent later.
        val orderNo = JSON.parseObject(post("/order/order/generateOrder", "{\"carId\":\"C2\",\"userId\":\"${user.user.userId}\"}"))
            .getString("data")
        // The home screen is launched only after the order exists, so its first load already finds
        // it.
        val (activity, home) = launch()
        val view = home.requireView()
        val bar = view.findViewById<View>(R.id.progressOrder)!!
        // Both the bar and the user-type label depend on the signed-in user's data, so the test
        // waits for both.
        waitFor { bar.visibility == View.VISIBLE && view.findViewById<TextView>(R.id.userTypeTV)!!.text == "政企用车" }

        // The expected badge value is read from the same endpoint, so the test does not rely on a
        // fixed seed count.
        val unread = JSON.parseObject(post("/system/station/selectStationMsgUnreadCount", "{}")).getIntValue("data")
        assertTrue(unread > 0)
        waitFor { view.findViewById<TextView>(R.id.infoNum)!!.text.toString() == unread.toString() }

        // The ongoing-order bar opens the screen for the order's state: 0 pick up, 1 driving, 8 to pay.
        bar.performClick()
        next(activity)!!.let {
            assertEquals(FindCarActivity::class.java.name, it.component!!.className)
            assertEquals(orderNo, it.getStringExtra("orderNo"))
            assertEquals("C2", it.getStringExtra("carId"))
        }
        val photos = "[\"p1.jpg\",\"p2.jpg\",\"p3.jpg\",\"p4.jpg\"]"
        // Four photos are sent with the start request. The order then reaches state 1, and the
        // refresh waits until the fragment sees it.
        post("/order/order/startUseCar", "{\"orderNo\":\"$orderNo\",\"userCarPhotoList\":$photos}")
        pullToRefreshUntil(home) { it == "1" }
        bar.performClick()
        assertEquals(StartUseCarActivity::class.java.name, next(activity)!!.component!!.className)
        post("/order/order/returnCar", "{\"orderNo\":\"$orderNo\",\"returnCarLocation\":\"大坪\",\"returnCarPhotoList\":$photos}")
        // Returning the car puts the order in state 8, which is awaiting payment.
        pullToRefreshUntil(home) { it == "8" }
        bar.performClick()
        assertEquals(WaitPayActivity::class.java.name, next(activity)!!.component!!.className)
        // Any other state opens nothing.
        home.mViewModel.progressingOrder.value = home.mViewModel.progressingOrder.value!!.copy(orderStatus = "3")
        bar.performClick()
        assertNull(next(activity))

        // A government/enterprise user reaches the company cars; the message centre opens.
        view.findViewById<View>(R.id.cdz)!!.performClick()
        next(activity)!!.let {
            assertEquals(CompanyCarActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("type", 0))
        }
        view.findViewById<View>(R.id.infoIM)!!.performClick()
        assertEquals(InfoCenterActivity::class.java.name, next(activity)!!.component!!.className)

        // A signed-in user's car tap opens the reservation for that car.
        val list = view.findViewById<RecyclerView>(R.id.recv)!!
        waitFor { texts(list).contains("车牌:渝A12345") }
        clickRow(list, "车牌:渝A12345")
        next(activity)!!.let {
            assertEquals(ReservationActivity::class.java.name, it.component!!.className)
            assertEquals("C1", it.getStringExtra("carId"))
        }
        // A day-rental car (model 4) opens its detail with the texts it shows.
        waitFor { texts(list).contains("车牌:渝A56789") }
        clickRow(list, "车牌:渝A56789")
        next(activity)!!.let {
            assertEquals(DayCarDetailActivity::class.java.name, it.component!!.className)
            assertEquals("C5", it.getStringExtra("carId"))
            // The deposit text travels to the detail screen as an intent extra taken from the
            // list.
            assertEquals("日租押金3000元，还车后7个工作日退还", it.getStringExtra("depositDes"))
        }
    }

    /**
     * Pulls the list down (the refresh layout's own refresh) until the ongoing order has this state;
     * the main looper's clock is moved on so that the layout's animations run.
     */
    private fun pullToRefreshUntil(home: HomeFragment, status: (String?) -> Boolean) {
        // srl is the SmartRefreshLayout that wraps the home list.
        val srl = home.requireView().findViewById<SmartRefreshLayout>(R.id.srl)!!
        val looper = shadowOf(Looper.getMainLooper())
        // One 10-second wall-clock budget covers both loops below.
        val end = System.currentTimeMillis() + 10_000
        // The layout must be idle first, because autoRefresh returns false while an earlier
        // refresh is still running; the assertTrue below then fails.
        while (srl.state != RefreshState.None) {
            if (System.currentTimeMillis() > end) throw AssertionError("still refreshing")
            // idleFor advances the paused main looper by 50 ms and runs what falls due. The short
            // real sleep gives work on other threads time to complete.
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(srl.autoRefresh())
        // The predicate receives null while the view model holds no order.
        while (!status(home.mViewModel.progressingOrder.value?.orderStatus)) {
            if (System.currentTimeMillis() > end) throw AssertionError("no refresh")
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** ID card and licence through the stand-in's authentication paths; the deposit paid as a test may. */
    private fun verifyAndPayDeposit(userId: String) {
        // Posts the identity card, then the driving licence, then the deposit recharge, in the
        // order the reservation checks them.
        post("/system/user/authentication/idCardAuth", "{\"trueName\":\"李华\",\"idCardNum\":\"500103199001011234\"," +
                "\"idCardFront\":\"f.jpg\",\"idCardBack\":\"b.jpg\"}")
        post("/system/user/authentication/jszAuth", "{\"fileNumber\":\"500100000001\",\"driverLicenseFront\":\"lf.jpg\"," +
                "\"driverLicenseBack\":\"lb.jpg\",\"emergencyContact\":\"李明\",\"emergencyContactNumber\":\"13900000009\"}")
        // Sends the 500 deposit with orderType 7, which leaves a pending payment for this user.
        post("/order/pay/wechatRecharge", "{\"fee\":500,\"orderType\":7,\"userId\":\"$userId\"}")
        // last picks the newest pending payment of this user in case several exist, and marks it
        // paid.
        backend.markPaid(backend.pendingPayments().last { it.get("userId").asString == userId }.get("outTradeNo").asString)
    }
}
