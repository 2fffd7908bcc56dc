/*
 * Drives payment of a returned trip through the older version's screens, against the backend the
 * test base exposes. returnedTrip creates, starts, returns and parks an order through oldOk calls
 * and checks that it reached status 8. It then stores the order id under "user_orderid", which is
 * how PayActivity, built with no intent, finds what to pay. pending narrows the backend's pending
 * payments to one order. Choosing WeChat or Alipay only adds such entries, and only markPaid
 * settles one, after which the order reads 3. Rating the paid trip moves it to 5 and stores a
 * comment row holding the star score.
 */
package com.cq.gdql.older.trip

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.cq.gdql.R
import com.cq.gdql.ui.activity.CommitEvaluationActivity
import com.cq.gdql.ui.activity.PayActivity
import com.cq.gdql.ui.activity.PaymentActivity
import com.cq.gdql.ui.activity.TravelActivity
import com.cq.gdql.ui.view.StarBar
import com.cq.gdql.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.backend.markPaid

/** Paying a returned trip in the older version, the payment result, and rating the trip. */
class PayTest : TripTestBase() {

    /** A trip driven and returned through the older version's paths, as its trip screens do; now to be paid (8). */
    private fun returnedTrip(phone: String, carId: String): String {
        val user = verifiedWithDeposit(phone)
        // The user's id goes into generateOrder's body as userid, so the order belongs to this
        // user.
        val order = oldOk("generateOrder", "{\"carid\":\"$carId\",\"ordertype\":1,\"userid\":\"${user.userid}\"}")
        val orderId = order.getAsJsonObject("order").get("orderid").asString
        oldOk("startusecar", "{\"orderno\":\"$orderId\"}")
        // The calls follow the trip from start to return to parking spot, and the assertion below
        // checks that the end state is 8.
        oldOk("returncar", "{\"orderno\":\"$orderId\"}")
        oldOk("updatecarpark", "{\"orderid\":\"$orderId\",\"orderendspecificplace\":\"B1层\"}")
        assertEquals(8, order(orderId).get("orderStatus").asInt)
        SPUtils.putString("user_orderid", orderId) // as TravelActivity stores it before opening PayActivity
        return orderId
    }

    /**
     * Opens the trip screen with the given status string, the same extras PaymentActivity's own
     * intent carries.
     */
    private fun travel(status: String, orderId: String): TravelActivity {
        val intent = Intent().putExtra("orderStatus", status).putExtra("orderId", orderId)
        intent.setClassName("com.cq.gdql", TravelActivity::class.java.name)
        return Robolectric.buildActivity(TravelActivity::class.java, intent).setup().get()
    }

    /**
     * One order can gather several entries, one per channel tried, so the first test waits for
     * each channel in turn.
     */
    private fun pending(orderId: String) = backend.pendingPayments().filter { it.get("orderNo").asString == orderId }

    @Test
    fun weChatAndAlipayStayUnpaidAndTheBalanceIsRefused() {
        val orderId = returnedTrip("13900000321", "C2")
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        // PayActivity loads the order asynchronously; the car's plate appearing in any text shows
        // it has arrived.
        waitFor { texts(pay).any { it.contains("渝A23456") } }

        // Each channel is chosen first and then confirmed with the pay button.
        click(pay, R.id.btn_wechat_pay)
        click(pay, R.id.btn_pay_now)
        waitFor { pending(orderId).any { it.get("channel").asString == "wechat" } }
        click(pay, R.id.btn_alipay)
        click(pay, R.id.btn_pay_now)
        waitFor { pending(orderId).any { it.get("channel").asString == "alipay" } }
        // Wallet balance (the union-pay row pays from it): none, so it is refused.
        click(pay, R.id.btn_union_pay)
        click(pay, R.id.btn_pay_now)
        waitFor { lastToast() == "余额不足，请先充值" }
        // Neither pending channel nor the refused balance changes the order: it stays at 8, and no
        // screen was started.
        assertEquals(8, order(orderId).get("orderStatus").asInt)
        assertNull(shadowOf(pay).nextStartedActivity)

        // A payment result for the still unpaid order moves the open trip screen to paying again.
        val trip = travel("2", orderId)
        // payType 0 for an order that is still unpaid. PaymentActivity is built only for what it
        // does on start. The test expects the trip screen opened before it, not the payment
        // screen, to start PayActivity.
        val result = Intent().putExtras(Bundle().apply { putString("order_id", orderId); putInt("payType", 0) })
        result.setClassName("com.cq.gdql", PaymentActivity::class.java.name)
        Robolectric.buildActivity(PaymentActivity::class.java, result).setup()
        assertEquals(PayActivity::class.java.name, nextStarted(trip).component!!.className)
    }

    @Test
    fun aPaidTripIsRatedFromThePaymentResult() {
        val orderId = returnedTrip("13900000322", "C1")
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        waitFor { texts(pay).any { it.contains("渝A12345") } }
        click(pay, R.id.btn_wechat_pay)
        click(pay, R.id.btn_pay_now)
        waitFor { pending(orderId).isNotEmpty() }
        // Only a test may settle a WeChat payment.
        backend.markPaid(pending(orderId)[0].get("outTradeNo").asString)
        // markPaid takes effect at once, so the order already reads 3 without waiting.
        assertEquals(3, order(orderId).get("orderStatus").asInt)

        val result = Intent().putExtras(Bundle().apply { putString("order_id", orderId); putInt("payType", 0) })
        result.setClassName("com.cq.gdql", PaymentActivity::class.java.name)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, result).setup().get()
        // The result screen shows nothing of the state; it keeps what payresultsearch answered.
        val state = PaymentActivity::class.java.getDeclaredField("orderStatus").apply { isAccessible = true }
        // payresultsearch answers asynchronously, so the private field is polled until it holds 3.
        waitFor { state.getInt(payment) == 3 }
        click(payment, R.id.btn_back_to_order)
        val next = nextStarted(payment)
        // The payment result passes the status on, as the string "3", to the trip screen it
        // starts.
        assertEquals("3", next.getStringExtra("orderStatus"))
        val trip = Robolectric.buildActivity(TravelActivity::class.java, next).setup().get()
        // Waiting for both texts means the order has loaded before the rating is set on it.
        waitFor { texts(trip).contains("待评价") && texts(trip).any { it.startsWith("时长：") } }

        (trip.findViewById<android.view.View>(R.id.sb_comment) as StarBar).setStarMark(4f)
        (trip.findViewById<android.view.View>(R.id.edit_stop_address_details) as EditText).setText("车很干净")
        // Commit sends the star mark and text set just above. It opens CommitEvaluationActivity
        // and moves the order from 3 to 5.
        click(trip, R.id.btn_commit)
        assertEquals(CommitEvaluationActivity::class.java.name, nextStarted(trip).component!!.className)
        assertEquals(5, order(orderId).get("orderStatus").asInt)
        val rating = backend.table("comments").first { it.get("orderNo").asString == orderId }
        // Delta 0.0: the 4f star mark must be stored as exactly 4.0.
        assertEquals(4.0, rating.get("evaluationScore").asDouble, 0.0)

        // Built without an intent. Its view-order button starts a trip screen, which must show the
        // order as 已完成 together with the rating text.
        val thanks = Robolectric.buildActivity(CommitEvaluationActivity::class.java).setup().get()
        click(thanks, R.id.btn_view_order)
        val done = Robolectric.buildActivity(TravelActivity::class.java, nextStarted(thanks)).setup().get()
        waitFor { texts(done).contains("已完成") && texts(done).contains("车很干净") }
    }
}
