/*
 * Robolectric tests for ReservationActivity as the car lists open it. They check the gates a
 * reservation passes before an order is made: the agreement, then identity, then the deposit. They
 * also check the pricing and return-area circles of interval and free cars, a car's reviews after
 * a finished, paid and rated trip, and walking navigation to the car. reserve builds the screen
 * with a fixed start point and type 1. Assertions read its views, the circles on its map, the
 * shadow activity's started intents and the backend tables. Verification, payments and finished
 * orders are set up through backend posts and markPaid.
 */
package com.cq.gdql.rider

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.amap.api.maps.MapView
import com.amap.api.navi.AMapNavi
import com.cq.gdql.AppTestBase
import com.cq.gdql.NaviMapActivity
import com.cq.gdql.R
import com.cq.gdql.ui.home.CarEvaluationActivity
import com.cq.gdql.ui.home.DepositPayActivity
import com.cq.gdql.ui.home.FindCarActivity
import com.cq.gdql.ui.home.ReservationActivity
import com.cq.gdql.ui.home.UploadIDCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.markPaid

class ReserveCarTest : AppTestBase() {

    /**
     * A getter, so each use fetches the application anew.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The reservation screen as the car lists open it. */
    private fun reserve(carId: String): ReservationActivity =
        Robolectric.buildActivity(ReservationActivity::class.java, Intent(app, ReservationActivity::class.java)
            .putExtra("carId", carId).putExtra("startlatitude", 29.5630).putExtra("startlongitude", 106.5516)
            .putExtra("type", 1)).setup().get()

    private fun text(activity: ReservationActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * The circles are the return areas that the screen drew on its map.
     */
    private fun circles(activity: ReservationActivity) = activity.findViewById<MapView>(R.id.aMap)!!.map.circles

    /**
     * Waits for a popup with this message, then clicks the first 确定 found in the window.
     */
    private fun confirmPopup(activity: ReservationActivity, message: String) {
        val root = activity.window.decorView
        waitFor { viewWithText(root, message) != null }
        viewWithText(root, "确定")!!.performClick()
    }

    @Test
    fun reservingAsksForIdThenDepositThenMakesTheOrder() {
        val user = signIn("13900000201")
        val screen = reserve("C1")
        waitFor { text(screen, R.id.chargingModel) == "计费:0.5元/分钟+1.2元/公里" }
        assertEquals("车牌号:渝A12345", text(screen, R.id.carPlateno))
        // The time-share car's areas A4 and A1 are drawn on the map.
        assertEquals(listOf(1500.0, 800.0), circles(screen).map { it.radius })

        // The agreement must be ticked first.
        screen.findViewById<View>(R.id.reservationBT)!!.performClick()
        // Without the ticked agreement, the click only shows a toast and no popup appears.
        assertEquals("请阅读并同意协议", lastToast())
        screen.findViewById<CheckBox>(R.id.zlxx)!!.isChecked = true

        // No ID yet: 100001, the confirm leads to the ID upload.
        screen.findViewById<View>(R.id.reservationBT)!!.performClick()
        confirmPopup(screen, "请前往实名认证")
        assertEquals(UploadIDCardActivity::class.java.name, shadowOf(screen).nextStartedActivity!!.component!!.className)
        // The identity gate stopped the click before any order was created for this user.
        assertTrue(backend.table("orders").none { it.get("userId").asString == user.user.userId })

        // ID card and licence through the stand-in's authentication paths; then no deposit: 100002.
        post("/system/user/authentication/idCardAuth", "{\"trueName\":\"张三\",\"idCardNum\":\"500103199202021234\"," +
                "\"idCardFront\":\"f.jpg\",\"idCardBack\":\"b.jpg\"}")
        post("/system/user/authentication/jszAuth", "{\"fileNumber\":\"500100000002\",\"driverLicenseFront\":\"lf.jpg\"," +
                "\"driverLicenseBack\":\"lb.jpg\",\"emergencyContact\":\"张四\",\"emergencyContactNumber\":\"13900000008\"}")
        screen.findViewById<View>(R.id.reservationBT)!!.performClick()
        confirmPopup(screen, "请缴纳押金")
        // After the popup is confirmed, the deposit screen is the next start.
        val depositIntent = shadowOf(screen).nextStartedActivity!!
        assertEquals(DepositPayActivity::class.java.name, depositIntent.component!!.className)

        // The deposit screen asks WeChat Pay for the deposit; the test marks that pending payment paid.
        val deposit = Robolectric.buildActivity(DepositPayActivity::class.java, depositIntent).setup().get()
        // The amount loads after the screen is built, so the test waits for it to begin with 500.
        waitFor { deposit.findViewById<TextView>(R.id.money)!!.text.toString().startsWith("500") }
        deposit.findViewById<CheckBox>(R.id.yjxy)!!.isChecked = true
        deposit.findViewById<View>(R.id.payButton)!!.performClick()
        // Paying is asynchronous, so the test waits for the pending record. single then asserts
        // that only one exists for the user.
        waitFor { backend.pendingPayments().any { it.get("userId").asString == user.user.userId } }
        val payment = backend.pendingPayments().single { it.get("userId").asString == user.user.userId }
        assertEquals("deposit", payment.get("kind").asString)
        backend.markPaid(payment.get("outTradeNo").asString)

        // Now the order is made and the pick-up screen opens.
        screen.findViewById<View>(R.id.reservationBT)!!.performClick()
        waitFor { screen.isFinishing }
        val find = shadowOf(screen).nextStartedActivity!!
        assertEquals(FindCarActivity::class.java.name, find.component!!.className)
        assertEquals("C1", find.getStringExtra("carId"))
        val order = backend.table("orders").single { it.get("orderNo").asString == find.getStringExtra("orderNo") }
        assertEquals(user.user.userId, order.get("userId").asString)
        assertEquals("C1", order.get("carId").asString)
        // A new order starts in state 0, the same state that the home bar sends to
        // FindCarActivity.
        assertEquals(0, order.get("orderStatus").asInt)
        // Reserving also changes the car's carUseStatus to 2 in the cars table.
        assertEquals(2, backend.table("cars").single { it.get("id").asString == "C1" }.get("carUseStatus").asInt)
    }

    @Test
    fun intervalAndFreeCarsShowTheirPricingAndAreas() {
        val interval = reserve("C3")
        // startsWith is used because the interval price text continues after 30.
        waitFor { text(interval, R.id.chargingModel).startsWith("区间价格:30") }
        // Two return areas of 1000 each. The free-time row stays hidden for this mode.
        assertEquals(listOf(1000.0, 1000.0), circles(interval).map { it.radius })
        assertEquals(View.GONE, interval.findViewById<View>(R.id.freeTimeRL)!!.visibility)

        val free = reserve("C4")
        waitFor { text(free, R.id.chargingModel) == "计费:1元/分钟+1元/公里" }
        assertEquals(View.VISIBLE, free.findViewById<View>(R.id.freeTimeRL)!!.visibility)
        assertEquals("2024-01-01 00:00至2099-12-31 23:59", text(free, R.id.freeTime))
        // The free car has a single return area, A3 in BrowseCarsTest.
        assertEquals(1, circles(free).size)
    }

    @Test
    fun aCarsReviewsAfterARatedTrip() {
        val user = signIn("13900000202")
        post("/system/user/authentication/idCardAuth", "{\"trueName\":\"王五\",\"idCardNum\":\"500103199303031234\"," +
                "\"idCardFront\":\"f.jpg\",\"idCardBack\":\"b.jpg\"}")
        post("/system/user/authentication/jszAuth", "{\"fileNumber\":\"500100000003\",\"driverLicenseFront\":\"lf.jpg\"," +
                "\"driverLicenseBack\":\"lb.jpg\",\"emergencyContact\":\"王六\",\"emergencyContactNumber\":\"13900000007\"}")
        post("/order/pay/wechatRecharge", "{\"fee\":500,\"orderType\":7,\"userId\":\"${user.user.userId}\"}")
        // A freshly signed-in user has exactly one pending payment here, so single matches it.
        backend.markPaid(backend.pendingPayments().single { it.get("userId").asString == user.user.userId }.get("outTradeNo").asString)
        val orderNo = JSON.parseObject(post("/order/order/generateOrder", "{\"carId\":\"C2\"}")).getString("data")
        val photos = "[\"p1.jpg\",\"p2.jpg\",\"p3.jpg\",\"p4.jpg\"]"
        post("/order/order/startUseCar", "{\"orderNo\":\"$orderNo\",\"userCarPhotoList\":$photos}")
        post("/order/order/returnCar", "{\"orderNo\":\"$orderNo\",\"returnCarLocation\":\"大坪\",\"returnCarPhotoList\":$photos}")
        post("/order/pay/wechatPayApp", "{\"orderNo\":\"$orderNo\"}")
        // The trip must be returned and paid before the comment below is accepted for the car's
        // review list.
        backend.markPaid(backend.pendingPayments().single { it.get("orderNo").asString == orderNo }.get("outTradeNo").asString)
        post("/order/order/orderComment", "{\"orderNo\":\"$orderNo\",\"score\":4,\"content\":\"车很干净\"}")

        // From the reservation screen's review row.
        val screen = reserve("C2")
        waitFor { text(screen, R.id.carPlateno) == "车牌号:渝A23456" }
        screen.findViewById<View>(R.id.evaluate)!!.performClick()
        val reviews = Robolectric.buildActivity(CarEvaluationActivity::class.java,
            shadowOf(screen).nextStartedActivity!!).setup().get()
        val list = reviews.findViewById<RecyclerView>(R.id.recv)!!
        waitFor { texts(list).contains("车很干净") }
        assertTrue(texts(reviews).contains("车牌号:渝A23456"))
        // Only this trip has been rated, so the list holds one review.
        assertEquals(1, list.childCount)
        // Score 4 of 5.
        assertEquals(listOf("★", "★", "★", "★", "☆"), texts(list).filter { it == "★" || it == "☆" })
    }

    @Test
    fun walkingNavigationFromTheReservationToTheCar() {
        val screen = reserve("C1")
        waitFor { text(screen, R.id.carPlateno) == "车牌号:渝A12345" }
        // The car card opens navigation to the car, not to the start point.
        screen.findViewById<View>(R.id.cardview)!!.performClick()
        val intent = shadowOf(screen).nextStartedActivity!!
        assertEquals(NaviMapActivity::class.java.name, intent.component!!.className)
        // The end latitude is the car's own position, which differs from the start latitude passed
        // to reserve.
        assertEquals(29.5641, intent.getDoubleExtra("endlatitude", 0.0), 1e-6)
        val navi = Robolectric.buildActivity(NaviMapActivity::class.java, intent).setup().get()
        // AMapNavi is fetched through getInstance with the navigation screen as context. The test
        // passes once navigation is running.
        val navigator = AMapNavi.getInstance(navi)
        waitFor { navigator.isNavigating }
    }
}
