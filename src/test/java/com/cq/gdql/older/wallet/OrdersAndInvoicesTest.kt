/*
 * Covers the order list and invoicing for a paid trip. paidTrip makes a rider, tops up, pays for a
 * trip in the given car and logs in for the screens. One test follows MyOrderActivity into
 * TravelActivity. Another walks the invoice hub through order choice, the form and the success
 * page, then checks the bills table and the order's billing flag. The last test checks a
 * standalone confirmation screen and the bill page's back button.
 */
package com.cq.gdql.older.wallet

import android.graphics.Rect
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.activity.MyOrderActivity
import com.cq.gdql.ui.activity.TravelActivity
import com.cq.gdql.ui.activity.asdialog.ConfirmInvoiceDialog
import com.cq.gdql.ui.activity.invoice.InvoiceAndReActivity
import com.cq.gdql.ui.activity.invoice.InvoiceMakeActivity
import com.cq.gdql.ui.activity.invoice.InvoiceOrderActivity
import com.cq.gdql.ui.activity.invoice.InvoiceRecordActivity
import com.cq.gdql.ui.activity.invoice.InvoiceSuccessActivity
import com.cq.gdql.ui.activity.wallet.WalletBillActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older version's order list, and an electronic invoice for a paid trip through the invoice hub. */
class OrdersAndInvoicesTest : OldWalletTestBase() {

    /**
     * Returns the number from paid so intents and table rows can be matched to this trip;
     * oldSignIn comes last so the screens use this rider's login.
     */
    private fun paidTrip(phone: String, car: String): String {
        rider(phone)
        topUp(500)
        val no = paid(car)
        oldSignIn(phone)
        return no
    }

    @Test
    fun listsTheOrdersAndOpensTheTappedTrip() {
        val no = paidTrip("13900000441", "C5")
        val screen = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { rows(list).isNotEmpty() }
        tap(rows(list).single().findViewById(R.id.order_info))
        val trip = next(screen)
        assertEquals(TravelActivity::class.java.name, trip.component!!.className)
        // The trip screen gets the order number under orderId and status "3" for the paid trip,
        // the same extras keys TripTest opens TravelActivity with.
        assertEquals(no, trip.getStringExtra("orderId"))
        assertEquals("3", trip.getStringExtra("orderStatus"))

        // next(screen) now returns the invoice-orders Intent, since the trip Intent was already
        // taken from the queue above.
        tap(screen.findViewById(R.id.enter_tv)!!)
        assertEquals(InvoiceOrderActivity::class.java.name, next(screen).component!!.className)
    }

    /**
     * The w360dp-h780dp qualifier fixes the screen size; the form's enter button is scrolled into
     * view and checked to be fully visible before it is tapped.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun invoicesATickedTripAndListsTheInvoice() {
        val no = paidTrip("13900000442", "C6")
        val me = MyApplication.userId
        // fee is read before invoicing; with one ticked trip the bill's billingAmount must equal
        // it.
        val fee = order(no).get("orderAmountActually").asDouble

        val hub = Robolectric.buildActivity(InvoiceAndReActivity::class.java).setup().get()
        tap(hub.findViewById<android.view.View>(R.id.kai_piao)!!)
        val toOrders = next(hub)
        assertEquals(InvoiceOrderActivity::class.java.name, toOrders.component!!.className)
        val orders = Robolectric.buildActivity(InvoiceOrderActivity::class.java, toOrders).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { rows(list).isNotEmpty() }
        tap(rows(list).single())
        assertEquals("1", orders.findViewById<TextView>(R.id.check_num)!!.text.toString())
        tap(orders.findViewById(R.id.tv_next)!!)
        val toForm = next(orders)
        assertEquals(InvoiceMakeActivity::class.java.name, toForm.component!!.className)

        val form = Robolectric.buildActivity(InvoiceMakeActivity::class.java, toForm).setup().get()
        // Choosing type_geren hides the tax-id field edit_shibiehao, so only the title and mail
        // are filled in.
        tap(form.findViewById(R.id.type_geren)!!)
        assertFalse(form.findViewById<android.view.View>(R.id.edit_shibiehao)!!.isShown)
        form.findViewById<EditText>(R.id.edit_taitou)!!.setText("王小明")
        form.findViewById<EditText>(R.id.edit_mail)!!.setText("finance@example.com")
        val enter = form.findViewById<android.view.View>(R.id.enter_tv)!!
        // With immediate set to true, the parents scroll so the whole button shows. The rect check
        // after idle fails if it stays clipped, for example when the visible height is less than
        // enter.height.
        enter.requestRectangleOnScreen(Rect(0, 0, enter.width, enter.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        assertTrue(enter.getGlobalVisibleRect(shown) && shown.height() == enter.height)
        tap(enter)
        val done = next(form)
        assertEquals(InvoiceSuccessActivity::class.java.name, done.component!!.className)
        assertEquals("开票申请已提交", lastToast())

        // Exactly one bill for this user, listing only this trip. With the personal type chosen
        // above, billingType is "2", and the order is marked isBillingInformation 1.
        val bill = backend.table("bills").single { it.get("userId").asString == me }
        assertEquals(no, bill.getAsJsonArray("orderNos").single().asString)
        assertEquals(fee, bill.get("billingAmount").asDouble, 0.001)
        assertEquals("王小明", bill.get("head_name").asString)
        assertEquals("2", bill.get("billingType").asString)
        assertEquals("finance@example.com", bill.get("email").asString)
        assertEquals(1, order(no).get("isBillingInformation").asInt)

        // The hub built at the start is reused; its earlier Intent was consumed, so next(hub)
        // yields the record screen.
        tap(hub.findViewById<android.view.View>(R.id.kaipiao_jilu)!!)
        val toRecord = next(hub)
        assertEquals(InvoiceRecordActivity::class.java.name, toRecord.component!!.className)
        val record = Robolectric.buildActivity(InvoiceRecordActivity::class.java, toRecord).setup().get()
        val invoices = record.findViewById<RecyclerView>(R.id.recycler_view_invoice)!!
        waitFor { rows(invoices).isNotEmpty() }
        assertTrue(texts(rows(invoices).single()).toString(), texts(rows(invoices).single()).any { it.contains("抬头名称：王小明") })
    }

    @Test
    fun theInvoiceConfirmationLeadsToTheSuccessPageAndTheBillPageCloses() {
        // ConfirmInvoiceDialog is built as an activity with no extras; its enter button alone must
        // start the success page and finish it.
        val confirm = Robolectric.buildActivity(ConfirmInvoiceDialog::class.java).setup().get()
        tap(confirm.findViewById<android.view.View>(R.id.enter_tv)!!)
        assertEquals(InvoiceSuccessActivity::class.java.name, next(confirm).component!!.className)
        assertTrue(confirm.isFinishing)

        // The bill page's back view must finish the activity.
        val bill = Robolectric.buildActivity(WalletBillActivity::class.java).setup().get()
        tap(bill.findViewById<android.view.View>(R.id.back)!!)
        assertTrue(bill.isFinishing)
    }
}
