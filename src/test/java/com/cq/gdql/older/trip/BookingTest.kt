/*
 * Opens each older-version booking screen directly with the "carInfo" extra that open builds from
 * carInfo(carId), then drives it with click, waitFor and nextStarted from TripTestBase. Each
 * screen loads its car asynchronously, so every test first waits for a price or text of that car.
 * A booking is checked from both sides. The started TravelActivity intent must carry orderStatus
 * "0" and an orderId. The stored order with that id must name the signed-in user, the car and
 * status 0. The refusal test uses one phone number twice: first only signed in, then through
 * verifiedWithDeposit without a deposit.
 */
package com.cq.gdql.older.trip

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.cq.gdql.R
import com.cq.gdql.ui.activity.ByDayCarInfoActivity
import com.cq.gdql.ui.activity.ByFreeCarActivity
import com.cq.gdql.ui.activity.ByIntervalActivity
import com.cq.gdql.ui.activity.ByTimeActivity
import com.cq.gdql.ui.activity.IdentityActivity
import com.cq.gdql.ui.activity.TravelActivity
import com.cq.gdql.ui.activity.wallet.DepositActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

/** The older version's booking screens, started with the "carInfo" bean their lists hand on. */
class BookingTest : TripTestBase() {

    /**
     * setup runs the screen's create, start and resume before the test touches it. carId picks
     * which car's bean goes into the extra.
     */
    private fun <T : Activity> open(cls: Class<T>, carId: String): T {
        val intent = Intent().putExtra("carInfo", carInfo(carId))
        // Gives the intent an explicit component in the app's package com.cq.gdql.
        intent.setClassName("com.cq.gdql", cls.name)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * The time-share screen, opened on car C2 by the time-share and refusal tests.
     */
    private fun byTime(carId: String) = open(ByTimeActivity::class.java, carId)

    /** Books with the screen's button and checks the trip screen opens on the new order of that car. */
    private fun bookAndCheck(activity: Activity, userId: String, carId: String) {
        click(activity, R.id.btn_order_now)
        // The booking passes the status to the trip screen as the string "0", while the stored
        // order keeps it as the number 0.
        val next = nextStarted(activity)
        assertEquals(TravelActivity::class.java.name, next.component!!.className)
        assertEquals("0", next.getStringExtra("orderStatus"))
        // The orderId from the intent must resolve to a stored order; the !! fails the test if the
        // extra is missing.
        val o = order(next.getStringExtra("orderId")!!)
        assertEquals(userId, o.get("userId").asString)
        assertEquals(carId, o.get("carId").asString)
        assertEquals(0, o.get("orderStatus").asInt)
    }

    @Test
    fun intervalRentalShowsItsPriceAndAreasAndBooks() {
        val user = verifiedWithDeposit("13900000303")
        val activity = open(ByIntervalActivity::class.java, "C3")
        // Waiting for the 30.00 price text means the car's details have loaded before the areas
        // are checked.
        waitFor { texts(activity).contains("30.00") }
        assertTrue(texts(activity).containsAll(listOf("化龙桥地铁站停车场", "南岸区南坪停车场")))
        click(activity, R.id.by_paper) // with a chauffeur, its contract ticked
        click(activity, R.id.check_icon)
        bookAndCheck(activity, user.userid, "C3")
        // The interval screen books with orderType 9, checked on the last of this user's rows in
        // the orders table.
        assertEquals(9, backend.table("orders").last { it.get("userId").asString == user.userid }.get("orderType").asInt)
    }

    @Test
    fun freeCarShowsItsReturnTimeAndBooks() {
        val user = verifiedWithDeposit("13900000304")
        val activity = open(ByFreeCarActivity::class.java, "C4")
        // The free car shows a return deadline instead of a price, and the test waits for it
        // before booking.
        waitFor { texts(activity).contains("今天23:59前归还") }
        bookAndCheck(activity, user.userid, "C4")
    }

    @Test
    fun dayRentalShowsItsPriceAndCallsTheOwner() {
        verifiedWithDeposit("13900000305")
        val activity = open(ByDayCarInfoActivity::class.java, "C5")
        // 298 and 3000 are texts from C5's loaded details. The call button needs no order, so the
        // returned user is not used.
        waitFor { texts(activity).contains("298") }
        assertTrue(texts(activity).containsAll(listOf("3000", "丰田汉兰达 黑色 7座", "超出用车时间按50元/小时计费，行程结束前可续租")))
        click(activity, R.id.tv_btn_call)
        val dial = nextStarted(activity)
        // ACTION_DIAL only opens the dialer with the owner's number filled in, as the tel: URI
        // shows.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000001", dial.data.toString())
    }

    @Test
    fun timeShareBookingOpensTheTripOfTheNewOrder() {
        val user = verifiedWithDeposit("13900000301")
        val activity = byTime("C2")
        // C2 charges by the minute only (0.6 元/分钟), returned in the 大坪 area.
        waitFor { texts(activity).contains("0.60") }
        assertTrue(texts(activity).containsAll(listOf("元/分钟", "本车辆仅按照时长计费", "车牌：渝A23456")))

        // These are the same checks as bookAndCheck, written out, plus a check that the time-share
        // screen finishes itself after booking.
        click(activity, R.id.btn_order_now)
        val next = nextStarted(activity)
        assertEquals(TravelActivity::class.java.name, next.component!!.className)
        assertEquals("0", next.getStringExtra("orderStatus"))
        val o = order(next.getStringExtra("orderId")!!)
        assertEquals(user.userid, o.get("userId").asString)
        assertEquals("C2", o.get("carId").asString)
        assertEquals(0, o.get("orderStatus").asInt)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bookingIsRefusedWithoutIdentityThenWithoutDeposit() {
        // The user is only signed in, so the first tap must be refused for identity before any
        // deposit check.
        oldSignIn("13900000302")
        var activity = byTime("C2")
        waitFor { texts(activity).contains("0.60") }
        click(activity, R.id.btn_order_now)
        // getLatestAlertDialog returns the newest AlertDialog shown. Its positive button starts
        // the screen that resolves the refusal.
        var dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("您还未通过实名认证！", org.robolectric.Shadows.shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(IdentityActivity::class.java.name, nextStarted(activity).component!!.className)

        // Same phone again, now through verifiedWithDeposit with deposit = false. The identity
        // check passes, and the deposit check must refuse.
        val user = verifiedWithDeposit("13900000302", deposit = false)
        activity = byTime("C2")
        waitFor { texts(activity).contains("0.60") }
        click(activity, R.id.btn_order_now)
        dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("您还未缴押金！", org.robolectric.Shadows.shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(DepositActivity::class.java.name, nextStarted(activity).component!!.className)
        // Neither refusal may leave an order. Rows without carId are not counted, so only car
        // orders are checked.
        assertTrue(backend.table("orders").none { it.get("userId").asString == user.userid && it.has("carId") })
    }
}
