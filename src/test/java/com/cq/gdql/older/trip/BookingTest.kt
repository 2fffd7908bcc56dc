package com.cq.gdql.older.trip

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.cq.gdql.R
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

    private fun byTime(carId: String): ByTimeActivity {
        val intent = Intent().putExtra("carInfo", carInfo(carId))
        intent.setClassName("com.cq.gdql", ByTimeActivity::class.java.name)
        return Robolectric.buildActivity(ByTimeActivity::class.java, intent).setup().get()
    }

    @Test
    fun timeShareBookingOpensTheTripOfTheNewOrder() {
        val user = verifiedWithDeposit("13900000301")
        val activity = byTime("C2")
        // C2 charges by the minute only (0.6 元/分钟), returned in the 大坪 area.
        waitFor { texts(activity).contains("0.60") }
        assertTrue(texts(activity).containsAll(listOf("元/分钟", "本车辆仅按照时长计费", "车牌：渝A23456")))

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
        oldSignIn("13900000302")
        var activity = byTime("C2")
        waitFor { texts(activity).contains("0.60") }
        click(activity, R.id.btn_order_now)
        var dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("您还未通过实名认证！", org.robolectric.Shadows.shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(IdentityActivity::class.java.name, nextStarted(activity).component!!.className)

        verifiedWithDeposit("13900000302", deposit = false)
        activity = byTime("C2")
        waitFor { texts(activity).contains("0.60") }
        click(activity, R.id.btn_order_now)
        dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("您还未缴押金！", org.robolectric.Shadows.shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(DepositActivity::class.java.name, nextStarted(activity).component!!.className)
        assertTrue(backend.table("orders").none { it.get("carId").asString == "C2" })
    }
}
