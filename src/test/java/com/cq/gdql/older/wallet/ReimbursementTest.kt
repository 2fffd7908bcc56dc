/*
 * Walks a parking-fee claim through its states. tapOrder opens the reimbursement order list and
 * returns whatever screen the tapped order starts. That screen changes with the claim's state: the
 * form first, the review screen once the claim is sent, and the fail screen after
 * backend.refuseReimbursement. The saved claim is checked in the reimbursements table between the
 * steps.
 */
package com.cq.gdql.older.wallet

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.activity.invoice.ReimbursementFailActivity
import com.cq.gdql.ui.activity.invoice.ReimbursementMakeActivity
import com.cq.gdql.ui.activity.invoice.ReimbursementOrderActivity
import com.cq.gdql.ui.activity.invoice.ReimbursementReviewedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The older version's reimbursement claims for a paid trip: claim, under review, refused and sent again. */
class ReimbursementTest : OldWalletTestBase() {

    /** Opens the order list and taps the order: the screen that then starts. */
    private fun tapOrder(orderNo: String): android.content.Intent {
        // A new list activity is built on each call, so its rows are loaded for the claim's
        // current state.
        val screen = Robolectric.buildActivity(ReimbursementOrderActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_reimbursement)!!
        waitFor { rows(list).isNotEmpty() }
        // single() requires exactly one order in the list, the trip paid in this test.
        val row = rows(list).single()
        tap(row.findViewById(R.id.order_info))
        return next(screen)
    }

    @Test
    fun claimsTheParkingFeeWithItsReceipt() {
        rider("13900000421")
        topUp(500)
        val orderNo = paid("C3")
        // me is read after rider and paid, so it names this rider, whose claim row is picked
        // below.
        val me = MyApplication.userId
        oldSignIn("13900000421")

        val first = tapOrder(orderNo)
        assertEquals(ReimbursementMakeActivity::class.java.name, first.component!!.className)
        // The order number reaches the form under order_id, and the form shows it.
        assertEquals(orderNo, first.extras!!.getString("order_id"))
        val form = Robolectric.buildActivity(ReimbursementMakeActivity::class.java, first).setup().get()
        assertTrue(texts(form).contains(orderNo))
        form.findViewById<EditText>(R.id.edit_reimbursement_accountno)!!.setText("6217000012345678")
        form.findViewById<EditText>(R.id.edit_reimbursement_parkfee)!!.setText("15")
        // Sending without a receipt photo is refused with 请上传票据照片; the typed account and fee stay
        // in place.
        tap(form.findViewById(R.id.enter_tv)!!)
        assertEquals("请上传票据照片", lastToast())
        // Tapping the photo area starts the upload; the next step waits until the drawee view has
        // a controller before sending.
        tap(form.findViewById(R.id.ll_reimbursement_parkphoto)!!)
        // The receipt is uploaded to the picture store, then shown.
        waitFor { form.findViewById<com.facebook.drawee.view.SimpleDraweeView>(R.id.sdv_reimbursement_parkphoto)!!.controller != null }
        tap(form.findViewById(R.id.enter_tv)!!)
        // If the form never finishes, waitShowing fails naming the last toast.
        waitShowing { form.isFinishing }

        val claim = backend.table("reimbursements").single { it.get("userId").asString == me }
        assertEquals(orderNo, claim.get("orderNo").asString)
        assertEquals(15.0, claim.get("parkingFee").asDouble, 0.001)
        assertTrue(claim.get("parkingFeeBill").asString.startsWith("http://127.0.0.1:${backend.port()}/oss/"))
        // The claim holds the typed fee 15 and a receipt URL under the backend's /oss/ path. Its
        // toreimburseStatus is 1, and with that the next tapOrder opens the review screen.
        assertEquals(1, claim.get("toreimburseStatus").asInt)

        // Sent: the order now opens the claim under review.
        val reviewed = tapOrder(orderNo)
        assertEquals(ReimbursementReviewedActivity::class.java.name, reviewed.component!!.className)
        val shown = Robolectric.buildActivity(ReimbursementReviewedActivity::class.java, reviewed).setup().get()
        assertTrue(texts(shown).contains("6217000012345678"))

        // Refused by the operator: the refused claim shows the reason and can be sent again.
        backend.refuseReimbursement(orderNo, "票据不清晰")
        // After the refusal the same order opens the fail screen, which shows the reason given.
        val refused = tapOrder(orderNo)
        assertEquals(ReimbursementFailActivity::class.java.name, refused.component!!.className)
        val fail = Robolectric.buildActivity(ReimbursementFailActivity::class.java, refused).setup().get()
        assertTrue(texts(fail).contains("票据不清晰"))
        // btn_again reopens the form for the same order_id.
        tap(fail.findViewById(R.id.btn_again)!!)
        val again = next(fail)
        assertEquals(ReimbursementMakeActivity::class.java.name, again.component!!.className)
        assertEquals(orderNo, again.extras!!.getString("order_id"))
        val form2 = Robolectric.buildActivity(ReimbursementMakeActivity::class.java, again).setup().get()
        val account = form2.findViewById<EditText>(R.id.edit_reimbursement_accountno)!!
        // The account from the refused claim is put back in the field; waitFor lets it arrive
        // after setup has returned.
        waitFor { account.text.toString() == "6217000012345678" }
    }
}
