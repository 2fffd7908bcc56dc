/*
 * Runs the rider's trip screens under Robolectric against the test backend, from pick-up through
 * driving, returning, paying and rating. Each test first creates a rider and usually an order by
 * posting straight to the backend's authentication, order and payment paths. It then opens the
 * screen the way the app does and checks what the screen shows and what the backend's tables hold
 * afterwards. Every screen is built through build or follow, which record the controller in opened
 * so closeScreens can tear the screens down after each test. Tests that would leave a car reserved
 * or in use end by returning the car or cancelling the order, because car IDs such as C2, C3 and
 * C4 are reserved again by other tests.
 */
package com.cq.gdql.trip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.amap.api.maps.MapView
import com.amap.api.navi.AMapNavi
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.ImgListAdapter
import com.cq.gdql.base.OrderInfo
import com.cq.gdql.ui.cars.AreaShowActivity
import com.cq.gdql.ui.home.FindCarActivity
import com.cq.gdql.ui.home.ReservationActivity
import com.cq.gdql.ui.home.ReturnCarActivity
import com.cq.gdql.ui.home.StartUseCarActivity
import com.cq.gdql.ui.home.UseEvaluationActivity
import com.cq.gdql.ui.home.WaitPayActivity
import com.cq.gdql.ui.mine.MyCouponActivity
import com.cq.gdql.ui.mine.MyOrderActivity
import com.cq.gdql.NaviMapActivity
import com.cq.gdql.wxapi.WXPayEntryActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.backend.markPaid

/**
 * Pick up the reserved car, drive and control it, see the return areas,
 * return it, pay, rate the trip. Each screen is opened the way the app opens it: from the
 * reservation, from the ongoing-order bar on the Home tab, or from My orders.
 */
class TripTest : AppTestBase() {

    // ---- a rider with an order, set up through the stand-in's paths ----

    /** A signed-in rider whose ID card and licence are authenticated and whose deposit is paid. */
    private fun rider(phone: String, idCard: String) {
        // signIn has to come first, because every later post embeds userId(), which reads the
        // signed-in login bean. The ID-card post, the licence post and the deposit request must
        // each answer with the success code.
        signIn(phone)
        ok(post("/system/user/authentication/idCardAuth", """{"trueName":"张三","idCardNum":"$idCard","sex":"1",
            "idCardFront":"ZnJvbnQ=","idCardBack":"YmFjaw==","userId":"${userId()}"}"""))
        // The licence file number is 5001 followed by the phone's last eight digits, so each
        // test's rider gets a different one; a phone ending in 11110001 gives 500111110001.
        ok(post("/system/user/authentication/jszAuth", """{"fileNumber":"5001${phone.takeLast(8)}","driverLicenseFront":"ZnJvbnQ=",
            "driverLicenseBack":"YmFjaw==","emergencyContact":"李四","emergencyContactNumber":"13700000000","userId":"${userId()}"}"""))
        // The deposit recharge (orderType 7, fee 500) is only requested from the backend;
        // payPending then marks it paid on the backend itself, since no payment service answers in
        // the test.
        payPending(post("/order/pay/wechatRecharge", """{"fee":500,"orderType":7,"userId":"${userId()}"}"""))
    }

    /** The test plays the payment service: the rider's newest pending payment is marked paid. */
    private fun payPending(answer: String) {
        // The answer must carry the success code first. last() takes the newest of this rider's
        // pending payments, so the payment has to be requested just before this call.
        ok(answer)
        backend.markPaid(pending().last().get("outTradeNo").asString)
    }

    /**
     * Only this rider's payments count, so size checks such as pending().size == 1 ignore payments
     * left by other riders.
     */
    private fun pending() = backend.pendingPayments().filter { it.get("userId").asString == userId() }

    /**
     * The !! throws when nobody is signed in, which makes any helper that embeds the ID fail if it
     * runs before signIn.
     */
    private fun userId(): String = MyApplication.loginBean!!.user.userId

    private fun ok(answer: String): String {
        // On any other code the assertion fails with the whole response body as its message, which
        // puts the backend's error in the report. The body is returned unchanged so calls can be
        // nested, as in reserve.
        assertEquals(answer, "00000000", JSON.parseObject(answer).getString("code"))
        return answer
    }

    /**
     * Gives back the order number the backend returns in data. A fresh reservation has orderStatus
     * 0, as tooFewPhotosDoNotStartTheTrip checks.
     */
    private fun reserve(carId: String): String =
        JSON.parseObject(ok(post("/order/order/generateOrder", """{"carId":"$carId","userId":"${userId()}"}"""))).getString("data")

    /**
     * Yields p1.jpg to p4.jpg, each quoted and separated by commas, so [$pictures] forms a JSON
     * array of four strings. Four is the count the pick-up and return screens insist on in the
     * photo tests.
     */
    private val pictures = (1..4).joinToString(",") { "\"http://127.0.0.1/oss/p$it.jpg\"" }

    /**
     * Reserves the car and starts the trip on the backend without any screen; the car stays in use
     * until returnCar.
     */
    private fun drive(carId: String): String {
        val orderNo = reserve(carId)
        ok(post("/order/order/startUseCar", """{"orderNo":"$orderNo","userCarPhotoList":[$pictures]}"""))
        return orderNo
    }

    /**
     * Returns the car with a fixed location and the same four pictures. After this the order reads
     * status 8 and waits for payment, which weChatAndAlipayLeaveTheTripUnpaid checks.
     */
    private fun returnCar(orderNo: String) =
        ok(post("/order/order/returnCar", """{"orderNo":"$orderNo","returnCarLocation":"大坪正街1号","returnCarPhotoList":[$pictures]}"""))

    /**
     * A finished but unpaid trip, built as drive followed by returnCar, giving back the order
     * number.
     */
    private fun returned(carId: String): String = drive(carId).also { returnCar(it) }

    /**
     * first throws when the number is absent, so a wrong order number fails here instead of
     * returning an empty row.
     */
    private fun order(orderNo: String) = backend.table("orders").first { it.get("orderNo").asString == orderNo }

    private fun status(orderNo: String) = order(orderNo).get("orderStatus").asInt

    /**
     * The signed-in rider's row in the users table; payByBalanceWithACoupon reads the balance from
     * it after paying.
     */
    private fun me() = backend.table("users").first { it.get("userId").asString == userId() }

    // ---- the screens ----

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Builds a screen from the intent it is started with; it is closed after the test. */
    private fun <T : Activity> build(cls: Class<T>, intent: Intent): T {
        // The controller is recorded before setup, and setup runs the screen through create, start
        // and resume, so the returned activity has already begun its first loads.
        val controller = Robolectric.buildActivity(cls, intent)
        opened.add(controller)
        return controller.setup().get()
    }

    /** Screens left open would go on polling and observing the app-wide pay result. */
    @After
    fun closeScreens() {
        // Reversed, so a screen followed from another is destroyed before the screen that started
        // it.
        for (c in opened.reversed()) c.pause().stop().destroy()
    }

    /** Builds the screen that the activity started last, from the intent it started it with. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // The screen may start the next one only after a backend answer arrives, hence the wait.
        // nextStartedActivity then removes that intent, so a later follow from the same screen
        // sees the next start and not this one.
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // Checking the target class before building makes a wrong navigation fail here, not as an
        // odd error inside the built screen.
        assertEquals(cls.name, intent.component!!.className)
        return build(cls, intent)
    }

    /** The ongoing-order bar on the Home tab of the launcher screen. */
    private fun fromHomeBar(): MainActivity {
        // MainActivity is built from the package's launch intent, as a launcher would start it.
        // The progressOrder bar only becomes visible once the ongoing order has loaded, so the
        // click waits for it. The caller follows from main: a reserved order opens
        // FindCarActivity, a trip under way opens StartUseCarActivity and a returned trip opens
        // WaitPayActivity.
        val app = RuntimeEnvironment.getApplication()
        val main = build(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        waitFor { main.findViewById<View>(R.id.progressOrder)!!.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.progressOrder)!!.performClick()
        return main
    }

    /** My orders on the given tab (1 under way, 2 to pay, 3 to rate), the order's row clicked. */
    private fun fromMyOrders(tab: Int, orderNo: String): MyOrderActivity {
        // The tab number travels as the type extra. row(list, 0) waits until the list has loaded
        // before its data is read, and the assertion requires this one order to be the tab's only
        // row before it is clicked.
        val orders = build(MyOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyOrderActivity::class.java).putExtra("type", tab))
        val list = orders.findViewById<RecyclerView>(R.id.recv)!!
        row(list, 0)
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as OrderInfo).orderNo }
        assertEquals(listOf(orderNo), rows)
        row(list, 0).performClick()
        return orders
    }

    /** Like waitFor, but the main looper's clock moves on too (the pull-to-refresh lists load after an animation). */
    private fun settle(condition: () -> Boolean) = waitFor {
        // Each poll moves the main looper's clock on by 100 ms before checking, so posts delayed
        // behind an animation get to run between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    /** Row n of a list, once the list holds it. */
    private fun row(list: RecyclerView, n: Int): View {
        // This first waits until the adapter holds position n; with n at or past the data size the
        // wait never succeeds. Each later poll forces a 1080 by 1920 measure and layout, because
        // findViewHolderForAdapterPosition only finds holders for positions the list has laid out.
        settle { (list.adapter as BaseQuickAdapter<*, *>).data.size > n }
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(n) != null
        }
        return list.findViewHolderForAdapterPosition(n)!!.itemView
    }

    /**
     * The stopCarImg grid's entries. The camera tile is the entry "1", which the tests filter out
     * before comparing with what the backend stored.
     */
    private fun photos(screen: Activity) = (screen.findViewById<RecyclerView>(R.id.stopCarImg)!!.adapter as ImgListAdapter).data

    /** Taps the camera tile (always last) and waits until the picture is uploaded and shown. */
    private fun takePhoto(screen: Activity) {
        // The camera tile sits at the last index: with one picture plus the tile the size is 2, so
        // index 1 is tapped. Success means the list grew by exactly one, waited for with the
        // longer waitFor(20) because the upload has to finish too.
        val n = photos(screen).size
        row(screen.findViewById(R.id.stopCarImg)!!, n - 1).performClick()
        waitFor(20) { photos(screen).size == n + 1 }
    }

    /**
     * performClick returns false when the view has no click listener, so the assertion catches a
     * button that does nothing.
     */
    private fun click(screen: Activity, id: Int) = assertTrue(screen.findViewById<View>(id)!!.performClick())

    /**
     * Waits until the text appears among the screen's texts.
     */
    private fun shows(screen: Activity, text: String) = waitFor { texts(screen).contains(text) }

    // ---- pick up the car ----

    @Test
    fun pickUpTheReservedCar() {
        rider("13911110001", "500101199001011234")
        // Opened with only a carId extra. The zlxx box is ticked before reservationBT is clicked.
        val reservation = build(ReservationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ReservationActivity::class.java).putExtra("carId", "C1"))
        shows(reservation, "车牌号:渝A12345")
        reservation.findViewById<CheckBox>(R.id.zlxx)!!.isChecked = true
        click(reservation, R.id.reservationBT)
        val find = follow(reservation, FindCarActivity::class.java)
        // The reservation was made by the screen and not by reserve(), so its number is known only
        // from the intent FindCarActivity was started with.
        val orderNo = find.intent.getStringExtra("orderNo")!!
        shows(find, "计费:0.5元/分钟+1.2元/公里")

        // The countdown runs from what the stand-in has left of its 15 minutes.
        val cancelButton = find.findViewById<android.widget.TextView>(R.id.cancelOrder)!!
        waitFor { cancelButton.text.startsWith("14分钟") && cancelButton.text.endsWith("秒后自动取消") }
        val before = cancelButton.text.toString()
        // Advancing the main looper by 3 s must change the countdown text, which shows that the
        // countdown runs on main-looper posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNotEquals(before, cancelButton.text.toString())

        click(find, R.id.carOperate)
        waitFor { lastToast() == "操作成功" }
        // single() requires exactly one operation for this order, and type 2 is also what the
        // whistle button sends in driveTheCarAndFindAReturnArea.
        val whistle = backend.table("carOperations").single { it.get("orderNo").asString == orderNo }
        assertEquals(2, whistle.get("operateType").asInt)

        // Four photos, one deleted and taken again.
        repeat(4) { takePhoto(find) }
        // After four photos the grid holds 5 entries (four pictures and the tile). Deleting the
        // first brings it back to 4 and the deleted URL must be gone; one more photo restores four
        // pictures.
        val deleted = photos(find)[0]
        assertTrue(row(find.findViewById(R.id.stopCarImg)!!, 0).findViewById<View>(R.id.del).performClick())
        assertEquals(4, photos(find).size)
        assertFalse(photos(find).contains(deleted))
        takePhoto(find)

        click(find, R.id.startusecar)
        val drive = follow(find, StartUseCarActivity::class.java)
        assertEquals(orderNo, drive.intent.getStringExtra("orderNo"))
        // The pick-up screen finishes itself once the trip starts; follow has already built the
        // trip screen.
        assertTrue(find.isFinishing)
        val started = order(orderNo)
        assertEquals(1, started.get("orderStatus").asInt)
        // The backend's photo list must equal the grid without the tile entry, in the same order,
        // and every URL must point at the backend's own port, so the pictures were uploaded there.
        val sent = started.getAsJsonArray("userCarPhotoList").map { it.asString }
        assertEquals(photos(find).filter { it != "1" }, sent)
        assertTrue(sent.all { it.startsWith("http://127.0.0.1:${backend.port()}/oss/") })

        returnCar(orderNo) // frees the car for the other tests
    }

    @Test
    fun tooFewPhotosDoNotStartTheTrip() {
        rider("13911110002", "500101199001011242")
        val orderNo = reserve("C5")
        // A reserved order appears on My orders tab 1, and its row opens the pick-up screen.
        val find = follow(fromMyOrders(1, orderNo), FindCarActivity::class.java)
        repeat(3) { takePhoto(find) }
        click(find, R.id.startusecar)
        // The toast is checked right after the click, so the photo count is refused before
        // anything reaches the backend. The order is then still reserved (status 0) and no screen
        // was started.
        assertEquals("至少上传4张图片", lastToast())
        waitFor { true }
        assertNull(shadowOf(find).peekNextStartedActivity())
        assertEquals(0, status(orderNo))
        // Cancelled on the backend so car C5 is not left reserved.
        ok(post("/order/order/cancelOrder", """{"orderNo":"$orderNo","cancelReason":"行程有变"}"""))
    }

    @Test
    fun cancelTheReservationWithAReason() {
        rider("13911110003", "500101199001011250")
        val orderNo = reserve("C4")
        // While the order is only reserved, the Home bar opens the pick-up screen.
        val find = follow(fromHomeBar(), FindCarActivity::class.java)
        shows(find, "车牌号:渝A45678")
        click(find, R.id.cancelOrder)
        waitFor { viewWithText(find.window.decorView, "请选择取消原因") != null }
        // The reason is picked by clicking the dialog view showing that text, and the same text
        // must then be stored as orderCancelReason.
        viewWithText(find.window.decorView, "车辆无法启动")!!.performClick()
        waitFor { lastToast() == "取消成功" }
        assertTrue(find.isFinishing)
        val cancelled = order(orderNo)
        // Cancelling sets orderStatus 4, and car C4's carUseStatus reads 1 afterwards.
        assertEquals(4, cancelled.get("orderStatus").asInt)
        assertEquals("车辆无法启动", cancelled.get("orderCancelReason").asString)
        assertEquals(1, backend.table("cars").first { it.get("id").asString == "C4" }.get("carUseStatus").asInt)
    }

    // ---- drive and control the car, return areas ----

    @Test
    fun driveTheCarAndFindAReturnArea() {
        rider("13911110004", "500101199001011269")
        val orderNo = drive("C2")
        val drive = follow(fromHomeBar(), StartUseCarActivity::class.java)
        var answers = 0
        // observeForever needs no lifecycle owner, so every value posted to orderInfo is counted
        // while the test moves the looper.
        drive.mViewModel.orderInfo.observeForever { answers++ }
        shows(drive, orderNo)
        shows(drive, "计费:0.6元/分钟")
        // Minutes and fee so far, from car C2's pricing: 0.6 per minute plus the premium of 2.
        assertTrue(texts(drive).containsAll(listOf("分时订单", "1 分钟", "￥2.6")))
        // The order is asked for again 5 s after the screen opens (then every 30 s).
        waitFor(20) { answers == 2 }

        // Each button must add exactly one carOperations row for this order: open brings the count
        // to 1, close to 2 and whistle to 3. The toast is reset first so the previous button's
        // success toast cannot satisfy the wait.
        for ((button, op) in listOf(R.id.open to 0, R.id.close to 1, R.id.whistle to 2)) {
            ShadowToast.reset()
            click(drive, button)
            waitFor { lastToast() == "操作成功" }
            assertEquals(op + 1, backend.table("carOperations").count { it.get("orderNo").asString == orderNo })
        }
        // Types are stored in click order: 0 open, 1 close, 2 whistle. C2's doorStatus reads
        // locked after all three.
        assertEquals(listOf(0, 1, 2), backend.table("carOperations").filter { it.get("orderNo").asString == orderNo }
            .map { it.get("operateType").asInt })
        assertEquals("locked", backend.table("cars").first { it.get("id").asString == "C2" }.get("doorStatus").asString)

        click(drive, R.id.returnCarInfo)
        val areas = follow(drive, AreaShowActivity::class.java)
        // The area screen draws one circle of radius 1500 and puts a marker at car C2's position.
        val map = areas.findViewById<MapView>(R.id.mapView)!!.map
        assertEquals(1, map.circles.size)
        assertEquals(1500.0, map.circles[0].radius, 0.0)
        assertTrue(map.mapScreenMarkers.any { it.position.latitude == 29.5602 && it.position.longitude == 106.5488 }) // car C2
        // rightTV shows the areas as a list. The click goes to the text's parent, the row, which
        // starts NaviMapActivity as driver with the area's coordinates as the end point.
        click(areas, R.id.rightTV)
        waitFor { viewWithText(areas.window.decorView, "渝中区大坪站点") != null }
        (viewWithText(areas.window.decorView, "渝中区大坪站点")!!.parent as View).performClick() // the list row
        val navi = shadowOf(areas).nextStartedActivity
        assertEquals(NaviMapActivity::class.java.name, navi.component!!.className)
        assertTrue(navi.getBooleanExtra("isDriver", false))
        assertEquals(29.563, navi.getDoubleExtra("endlatitude", 0.0), 1e-9)
        assertEquals(106.5516, navi.getDoubleExtra("endlongitude", 0.0), 1e-9)
        val naviScreen = build(NaviMapActivity::class.java, navi)
        val navigator = AMapNavi.getInstance(naviScreen)
        // Building the navigation screen must start AMapNavi navigating, along a route that ends
        // at the area's latitude.
        waitFor { navigator.isNavigating }
        assertEquals(29.563, navigator.naviPath.coordList.last().latitude, 1e-9)

        click(drive, R.id.returnCar)
        // The return button starts ReturnCarActivity for a result with request code 1;
        // returnTheCar shows the trip screen finishing once that result arrives.
        val forResult = shadowOf(drive).nextStartedActivityForResult
        assertEquals(ReturnCarActivity::class.java.name, forResult.intent.component!!.className)
        assertEquals(1, forResult.requestCode)

        returnCar(orderNo) // frees the car for the other tests
    }

    // ---- return the car ----

    @Test
    fun returnTheCar() {
        rider("13911110005", "500101199001011277")
        val orderNo = drive("C3")
        val drive = follow(fromMyOrders(1, orderNo), StartUseCarActivity::class.java)
        click(drive, R.id.returnCar)
        // The intent is kept to build the return screen and to hand its result back later. The
        // same start is also queued as a plain started activity, and the second call discards it
        // there.
        val intent = shadowOf(drive).nextStartedActivityForResult.intent
        shadowOf(drive).nextStartedActivity
        val back = build(ReturnCarActivity::class.java, intent)
        shows(back, "化龙桥地铁站停车场")
        val map = back.findViewById<MapView>(R.id.aMap)!!.map
        // The return map must reach two circles and show a marker at the return point's
        // coordinates.
        waitFor { map.circles.size == 2 }
        assertTrue(map.mapScreenMarkers.any { it.position.latitude == 29.5668 && it.position.longitude == 106.5551 })

        repeat(3) { takePhoto(back) }
        // The checks run in a fixed order: fewer than four photos is refused first, then an empty
        // detail address, and only with both does the button move on to payment.
        click(back, R.id.returnCar)
        assertEquals("请上传车辆前后左右四个方向的照片", lastToast())
        takePhoto(back)
        click(back, R.id.returnCar)
        assertEquals("请输入详细地址", lastToast())
        back.findViewById<EditText>(R.id.addressDetail)!!.setText("B2层12号车位")
        click(back, R.id.returnCar)
        val pay = follow(back, WaitPayActivity::class.java)
        assertEquals(orderNo, pay.intent.getStringExtra("orderNo"))
        assertEquals(Activity.RESULT_OK, shadowOf(back).resultCode)
        // ReturnCarActivity sets RESULT_OK for its caller. Delivering that result by hand, with
        // the saved intent, is what makes the trip screen finish.
        shadowOf(drive).receiveResult(intent, Activity.RESULT_OK, null)
        assertTrue(drive.isFinishing)

        val done = order(orderNo)
        assertEquals(8, done.get("orderStatus").asInt)
        // backCarLocation is the point's name with the typed detail appended directly, without a
        // separator.
        assertEquals("化龙桥地铁站停车场B2层12号车位", done.get("backCarLocation").asString)
        assertEquals(photos(back).filter { it != "1" }, done.getAsJsonArray("returnCarPhotoList").map { it.asString })
        assertEquals(30.0, done.get("orderAmountsPayable").asDouble, 0.0) // the interval price of car C3
        shows(pay, "￥30.0")
    }

    // ---- pay ----

    @Test
    fun payByBalanceWithACoupon() {
        rider("13911110006", "500101199001011285")
        // Tops the balance up by 50 (orderType 8) on top of the deposit. Paying 20 must then leave
        // 30, so the deposit does not count toward the balance.
        payPending(post("/order/pay/wechatRecharge", """{"fee":50,"orderType":8,"userId":"${userId()}"}"""))
        val orderNo = returned("C3")
        val pay = follow(fromMyOrders(2, orderNo), WaitPayActivity::class.java)
        shows(pay, "￥30.0")

        click(pay, R.id.selcou)
        // The start is also queued as a plain started activity, and the second call discards it
        // there.
        val pick = shadowOf(pay).nextStartedActivityForResult
        shadowOf(pay).nextStartedActivity
        assertEquals(orderNo, pick.intent.getStringExtra("orderNo"))
        val coupons = build(MyCouponActivity::class.java, pick.intent)
        shows(coupons, "满30减10元")
        // Clicking row 1 finishes the coupon picker straight away. Its result is handed to the
        // payment screen by hand, which then shows the coupon and 30 − 10 = 20.
        row(coupons.findViewById(R.id.recv)!!, 1).performClick()
        assertTrue(coupons.isFinishing)
        shadowOf(pay).receiveResult(pick.intent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        shows(pay, "满30减10元")
        shows(pay, "￥20.0")

        // balancePayRL selects the balance before paying. The order then moves to status 3 with 20
        // actually paid, and the used coupon's couponType reads 2.
        click(pay, R.id.balancePayRL)
        click(pay, R.id.pay)
        val rate = follow(pay, UseEvaluationActivity::class.java)
        assertEquals(orderNo, rate.intent.getStringExtra("orderNo"))
        assertEquals("支付成功", lastToast())
        assertTrue(pay.isFinishing)
        val paid = order(orderNo)
        assertEquals(3, paid.get("orderStatus").asInt)
        assertEquals(20.0, paid.get("orderAmountActually").asDouble, 0.0)
        assertEquals(30.0, me().get("balance").asDouble, 0.0)
        assertEquals(2, backend.table("coupons").first { it.get("couponId").asString == paid.get("couponId").asString }
            .get("couponType").asInt)
    }

    @Test
    fun weChatAndAlipayLeaveTheTripUnpaid() {
        rider("13911110007", "500101199001011293")
        val orderNo = returned("C6")
        val pay = follow(fromHomeBar(), WaitPayActivity::class.java)
        shows(pay, "微信支付")

        click(pay, R.id.pay) // WeChat is the default
        // Each pay click adds one pending payment for this rider, and the channels are recorded in
        // click order.
        waitFor { pending().size == 1 }
        click(pay, R.id.aliPayRL)
        click(pay, R.id.pay)
        waitFor { pending().size == 2 }
        assertEquals(listOf("wechat", "alipay"), pending().map { it.get("channel").asString })
        // Two seconds later the screen is still open, nothing has been started and the order is
        // still at 8, so requesting a payment does not by itself pay the trip.
        Thread.sleep(2000)
        waitFor { true }
        assertFalse(pay.isFinishing)
        assertNull(shadowOf(pay).peekNextStartedActivity())
        assertEquals(8, status(orderNo))

        // WeChat reports the payment as not made.
        val wx = build(WXPayEntryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java))
        // onResp with errCode -2 finishes the WeChat entry screen and shows the failure toast; the
        // payment screen stays open and the order stays at 8.
        wx.onResp(PayResp().apply { errCode = -2 })
        assertTrue(wx.isFinishing)
        waitFor { lastToast() == "支付失败" }
        assertFalse(pay.isFinishing)
        assertEquals(8, status(orderNo))
    }

    @Test
    fun weChatPaymentResultOpensTheRating() {
        rider("13911110008", "500101199001011306")
        val orderNo = returned("C2")
        val pay = follow(fromMyOrders(2, orderNo), WaitPayActivity::class.java)
        shows(pay, "微信支付")
        click(pay, R.id.pay)
        waitFor { pending().size == 1 }
        // The payment is marked paid on the backend before onResp reports errCode 0. The payment
        // screen then opens the rating screen, finishes, and the order reads 3.
        backend.markPaid(pending()[0].get("outTradeNo").asString)

        val wx = build(WXPayEntryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java))
        wx.onResp(PayResp().apply { errCode = 0 })
        assertTrue(wx.isFinishing)
        val rate = follow(pay, UseEvaluationActivity::class.java)
        assertEquals(orderNo, rate.intent.getStringExtra("orderNo"))
        assertEquals("支付成功", lastToast())
        assertTrue(pay.isFinishing)
        assertEquals(3, status(orderNo))
    }

    // ---- rate the trip ----

    @Test
    fun rateTheTrip() {
        rider("13911110009", "500101199001011314")
        val orderNo = returned("C4")
        ok(post("/order/pay/balancePay", """{"orderNo":"$orderNo"}""")) // car C4's free trip costs nothing
        val rate = follow(fromMyOrders(3, orderNo), UseEvaluationActivity::class.java)
        shows(rate, "车牌号:渝A45678")
        val stars = rate.findViewById<com.cq.gdql.util.RatingBar>(R.id.rating)!!
        // Clicking the fourth star (index 3) fills stars 0 to 3, leaves the fifth empty, and is
        // stored as a score of 4.0.
        stars.getChildAt(3).performClick()
        assertEquals(listOf("★", "★", "★", "★", "☆"), (0 until 5).map { (stars.getChildAt(it) as android.widget.TextView).text.toString() })
        rate.findViewById<EditText>(R.id.content)!!.setText("车况很好，取还方便")
        click(rate, R.id.commit)
        waitFor { lastToast() == "评价成功" }
        assertTrue(rate.isFinishing)
        val comment = backend.table("comments").single { it.get("orderNo").asString == orderNo }
        assertEquals(4.0, comment.get("evaluationScore").asDouble, 0.0)
        assertEquals("车况很好，取还方便", comment.get("evaluationContent").asString)
        assertEquals("C4", comment.get("carId").asString)
        // Rating sets orderStatus 5. The comment row carries car ID C4, which the test never
        // typed.
        assertEquals(5, status(orderNo))
    }
}
