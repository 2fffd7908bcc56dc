package com.cq.gdql.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.cq.gdql.AppTestBase
import com.cq.gdql.MyApplication
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.backend.markPaid

/**
 * A rider with money and orders, made through the stand-in's own paths the way the app's screens
 * would make them; only a pending WeChat/Alipay payment is marked paid from here (markPaid).
 */
abstract class RiderTestBase : AppTestBase() {

    /** Posts as the signed-in user and gives the answer's data (as JSON text), failing on a refusal. */
    fun data(path: String, body: String): String {
        val answer = JSON.parseObject(post(path, body))
        assertEquals(path + ": " + answer.getString("msg"), "00000000", answer.getString("code"))
        return answer.getString("data") ?: ""
    }

    /** Pays the user's newest pending WeChat/Alipay payment, as the payment service would report it. */
    fun payLastPending() {
        val mine = backend.pendingPayments().filter { it.get("userId").asString == MyApplication.userId }
        backend.markPaid(mine.last().get("outTradeNo").asString)
    }

    /** Signed in, ID card and licence authenticated, deposit paid: may reserve. */
    fun rider(phone: String) {
        signIn(phone)
        val id = "50010119900101" + phone.takeLast(3) + "1"
        val uid = MyApplication.userId
        data("/system/user/authentication/idCardAuth", "{\"userId\":\"$uid\",\"trueName\":\"张三\",\"idCardNum\":\"$id\"," +
                "\"sex\":\"男\",\"idCardFront\":\"aWQ=\",\"idCardBack\":\"aWQ=\"}")
        data("/system/user/authentication/jszAuth", "{\"userId\":\"$uid\",\"fileNumber\":\"500100123456\",\"idCardNum\":\"$id\"," +
                "\"trueName\":\"张三\",\"driverLicenseFront\":\"ZA==\",\"driverLicenseBack\":\"ZA==\"," +
                "\"emergencyContact\":\"李四\",\"emergencyContactNumber\":\"13700000000\"}")
        data("/order/pay/alipayRecharge", "{\"fee\":500,\"orderType\":7,\"userId\":\"$uid\"}")
        payLastPending()
    }

    fun topUp(amount: Int) {
        data("/order/pay/wechatRecharge", "{\"fee\":$amount,\"orderType\":8,\"userId\":\"${MyApplication.userId}\"}")
        payLastPending()
    }

    fun reserve(carId: String): String =
        data("/order/order/generateOrder", "{\"carId\":\"$carId\",\"userId\":\"${MyApplication.userId}\"}")

    fun cancel(orderNo: String) = data("/order/order/cancelOrder", "{\"orderNo\":\"$orderNo\",\"cancelReason\":\"行程有变\"}")

    private val photos = "[\"http://127.0.0.1/p1.jpg\",\"http://127.0.0.1/p2.jpg\",\"http://127.0.0.1/p3.jpg\",\"http://127.0.0.1/p4.jpg\"]"

    /** Reserved, driven and returned: waiting for payment (status 8). */
    fun returned(carId: String): String {
        val no = reserve(carId)
        data("/order/order/startUseCar", "{\"orderNo\":\"$no\",\"userCarPhotoList\":$photos}")
        data("/order/order/returnCar", "{\"orderNo\":\"$no\",\"returnCarLocation\":\"大坪站点\",\"returnCarPhotoList\":$photos}")
        return no
    }

    /** Returned and paid from the balance: waiting for a rating (status 3), invoiceable. */
    fun paid(carId: String): String {
        val no = returned(carId)
        data("/order/pay/balancePay", "{\"orderNo\":\"$no\"}")
        return no
    }

    fun order(no: String) = backend.table("orders").first { it.get("orderNo").asString == no }

    fun mine(table: String) = backend.table(table).filter { it.get("userId")?.asString == MyApplication.userId }

    /** The rows a list screen shows (RecyclerView children after layout). */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
    }

    fun click(activity: Activity, text: String) {
        val v = viewWithText(activity.window.decorView, text) ?: throw AssertionError("no view showing $text in ${texts(activity)}")
        v.performClick()
    }

    /** The screen the activity started last (fails if none). */
    fun started(activity: Activity): Intent =
        shadowOf(activity).nextStartedActivity ?: throw AssertionError("nothing started")

    /** Like waitFor, but lets the main looper's clock run too (refresh animations, delayed posts). */
    fun settle(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()
}
