/*
 * Drives the order list, order detail, reimbursement, coupon picker and invoice screens under
 * Robolectric against the test backend. Each test first builds orders in given states through
 * RiderTestBase's helpers. It then opens a screen with the intent the app would use and drives it
 * with clicks and typed text. Finally it checks the intent the screen starts, the result it sets,
 * or the rows the backend holds. Started screens are never launched for real: the test builds the
 * target from the captured intent and, for screens started for a result, hands the result back
 * with receiveResult.
 */
package com.cq.gdql.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.home.FindCarActivity
import com.cq.gdql.ui.home.ReimbursementActivity
import com.cq.gdql.ui.home.UseEvaluationActivity
import com.cq.gdql.ui.home.WaitPayActivity
import com.cq.gdql.ui.mine.ApplyInvoiceActivity
import com.cq.gdql.ui.mine.GetBillActivity
import com.cq.gdql.ui.mine.MyBillListActivity
import com.cq.gdql.ui.mine.MyCouponActivity
import com.cq.gdql.ui.mine.MyInvoiceActivity
import com.cq.gdql.ui.mine.MyOrderActivity
import com.cq.gdql.ui.mine.MyReimburesmentActivity
import com.cq.gdql.ui.mine.OrderInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class OrdersTest : RiderTestBase() {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** As the Mine tab's order0..order3 rows open it. */
    private fun myOrders(type: Int) =
        open(MyOrderActivity::class.java, Intent(app, MyOrderActivity::class.java).putExtra("type", type))

    /**
     * A set, so comparisons ignore the order of the rows.
     */
    private fun nos(orders: MyOrderActivity) = orders.adapter.data.map { it.orderNo }.toSet()

    /** Clicks the list row that shows this order and gives the screen it starts. */
    private fun openRow(orders: MyOrderActivity, orderNo: String): Intent {
        // rows(list) lays the list out so a view holder exists for the order's position. The order
        // must be in the adapter's data for the lookup to find a row.
        val list = orders.findViewById<RecyclerView>(R.id.recv)!!
        rows(list)
        list.findViewHolderForAdapterPosition(orders.adapter.data.indexOfFirst { it.orderNo == orderNo })!!.itemView.performClick()
        return started(orders)
    }

    @Test
    fun orderTabsShowTheOrdersTheyNameAndRowsOpenTheScreenForTheirState() {
        rider("13922220001")
        topUp(100)
        // Three C2 trips end in three states: cancelled, paid, and returned but unpaid. They are
        // made one after another on the same car.
        val cancelled = reserve("C2").also { cancel(it) }
        val done = paid("C2")
        val toPay = returned("C2")

        val orders = myOrders(2)
        settle { orders.adapter.data.isNotEmpty() }
        // The unpaid tab holds only the returned trip, and its row opens WaitPayActivity with both
        // the order number and the car ID.
        assertEquals(setOf(toPay), nos(orders))
        val pay = openRow(orders, toPay)
        assertEquals(WaitPayActivity::class.java.name, pay.component!!.className)
        assertEquals(toPay, pay.getStringExtra("orderNo"))
        assertEquals("C2", pay.getStringExtra("carId"))

        click(orders, "待评价")
        settle { nos(orders) == setOf(done) }
        // Tabs are switched by their visible text. The tab whose row opens the rating screen holds
        // only the paid trip.
        assertEquals(UseEvaluationActivity::class.java.name, openRow(orders, done).component!!.className)

        click(orders, "行程中")
        settle { orders.adapter.data.isEmpty() }

        click(orders, "全部")
        settle { orders.adapter.data.size == 5 } // deposit, top-up and the three trips
        assertTrue(nos(orders).containsAll(listOf(cancelled, done, toPay)))
        // A cancelled order's row opens OrderInfoActivity with its order number.
        val info = openRow(orders, cancelled)
        assertEquals(OrderInfoActivity::class.java.name, info.component!!.className)
        assertEquals(cancelled, info.getStringExtra("orderNo"))

        // A reservation not yet picked up is "in progress" and opens the pick-up screen.
        data("/order/pay/balancePay", "{\"orderNo\":\"$toPay\"}")
        // toPay is paid just before, so the in-progress tab is expected to hold only this new
        // reservation, whose row opens the pick-up screen.
        val fetching = reserve("C1")
        click(orders, "行程中")
        settle { nos(orders) == setOf(fetching) }
        assertEquals(FindCarActivity::class.java.name, openRow(orders, fetching).component!!.className)
        // Cancelled so car C1 is not left reserved.
        cancel(fetching)
    }

    @Test
    fun orderDetailShowsTheFinishedTripAndOffersReimbursement() {
        rider("13922220002")
        topUp(100)
        val done = paid("C2")
        val info = open(OrderInfoActivity::class.java, Intent(app, OrderInfoActivity::class.java)
            .putExtra("orderNo", done).putExtra("carId", "C2"))
        // The detail loads asynchronously, so the test waits for the plate. The amount is read
        // back from the backend's order, so the expected text is that double's string followed by
        // the yuan sign.
        settle { texts(info).contains("车牌号:渝A23456") }
        val amount = order(done).get("orderAmountActually").asDouble
        assertTrue(texts(info).toString(), texts(info).containsAll(listOf("已完成", done, "分时订单", "大坪站点", "${amount}元")))

        // The bx button starts ReimbursementActivity for this order.
        info.findViewById<View>(R.id.bx)!!.performClick()
        val claim = started(info)
        assertEquals(ReimbursementActivity::class.java.name, claim.component!!.className)
        assertEquals(done, claim.getStringExtra("orderNo"))
    }

    @Test
    fun reimbursementIsClaimedWithAnAlbumBillAndEditedFromTheList() {
        rider("13922220003")
        topUp(100)
        val done = paid("C2")
        val claim = open(ReimbursementActivity::class.java, Intent(app, ReimbursementActivity::class.java).putExtra("orderNo", done))
        assertTrue(texts(claim).contains(done))

        // The parking grid's add tile opens the album; the picked photo is uploaded to the picture store.
        rows(claim.findViewById(R.id.tcf)!!)[0].performClick()
        // The grid goes from the add tile alone to two entries, with the uploaded picture first.
        // Its URL must start with the gdql.oss.url system property and answer a real HTTP GET with
        // 200.
        settle { claim.tcfImgadapter.data.size == 2 }
        val bill = claim.tcfImgadapter.data[0]
        assertTrue(bill, bill.startsWith(System.getProperty("gdql.oss.url")!!))
        assertEquals(200, okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(bill).build()).execute().use { it.code })

        // wx is stored as paymentMethod 1; choosing zfb later stores 2.
        claim.findViewById<View>(R.id.wx)!!.performClick()
        claim.findViewById<EditText>(R.id.accountNumber)!!.setText("wx_zhangsan")
        claim.findViewById<EditText>(R.id.parkingFee)!!.setText("15")
        claim.findViewById<View>(R.id.commit)!!.performClick()
        settle { claim.isFinishing }
        assertEquals("操作成功", lastToast())
        val rec = mine("reimbursements").single()
        assertEquals(done, rec.get("orderNo").asString)
        assertEquals(bill, rec.get("parkingFeeBill").asString)
        assertEquals("15", rec.get("parkingFee").asString)
        assertEquals(1, rec.get("paymentMethod").asInt)
        // A new claim is stored with toreimburseStatus 1.
        assertEquals(1, rec.get("toreimburseStatus").asInt)

        val list = open(MyReimburesmentActivity::class.java, Intent(app, MyReimburesmentActivity::class.java))
        settle { list.adapter.data.size == 1 }
        rows(list.findViewById(R.id.recv)!!)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("申请中", done)))
        rows(list.findViewById(R.id.recv)!!)[0].performClick()
        // Clicking the row reopens ReimbursementActivity with the saved claim: the account field
        // and a grid of the bill plus the add tile "1".
        val edit = open(ReimbursementActivity::class.java, started(list))
        assertEquals("wx_zhangsan", edit.findViewById<EditText>(R.id.accountNumber)!!.text.toString())
        assertEquals(listOf(bill, "1"), edit.tcfImgadapter.data)
        edit.findViewById<View>(R.id.zfb)!!.performClick()
        edit.findViewById<EditText>(R.id.accountNumber)!!.setText("zhangsan@alipay")
        edit.findViewById<View>(R.id.commit)!!.performClick()
        settle { edit.isFinishing }
        // Submitting again edits the same claim rather than adding one. single() still finds
        // exactly one row, now with the new account and method 2 but the original bill.
        val changed = mine("reimbursements").single()
        assertEquals("zhangsan@alipay", changed.get("accountNumber").asString)
        assertEquals(2, changed.get("paymentMethod").asInt)
        assertEquals(bill, changed.get("parkingFeeBill").asString)
    }

    @Test
    fun couponPickerFromPaymentOffersOnlyTheCouponsUsableForTheOrder() {
        rider("13922220004")
        val toPay = returned("C2")
        val pay = open(WaitPayActivity::class.java, Intent(app, WaitPayActivity::class.java)
            .putExtra("orderNo", toPay).putExtra("carId", "C2"))
        pay.findViewById<View>(R.id.selcou)!!.performClick()
        val pick = started(pay)
        assertEquals(toPay, pick.getStringExtra("orderNo"))
        val coupons = open(MyCouponActivity::class.java, pick)
        settle { coupons.adapter.data.isNotEmpty() }
        // The trip came to less than the 30 yuan the second coupon asks for.
        assertEquals(listOf("新人立减5元"), coupons.adapter.data.map { it.couponName })
        // Picking a coupon returns RESULT_OK with the cid, money and couponDetail extras, where
        // money arrives as the int 5, and the picker finishes.
        rows(coupons.findViewById(R.id.recv)!!)[0].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).resultCode)
        val chosen = shadowOf(coupons).resultIntent
        val coupon = mine("coupons").first { it.get("couponName").asString == "新人立减5元" }
        assertEquals(coupon.get("couponId").asString, chosen.getStringExtra("cid"))
        assertEquals(5, chosen.getIntExtra("money", 0))
        assertEquals("新人立减5元", chosen.getStringExtra("couponDetail"))
        assertTrue(coupons.isFinishing)

        // Handing the result back by hand makes the payment screen show the coupon's name.
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, chosen)
        assertTrue(texts(pay).contains("新人立减5元"))
    }

    @Test
    fun invoiceIsAppliedForTheTickedOrdersWithAPickedCompanyTitle() {
        rider("13922220005")
        topUp(100)
        val first = paid("C2")
        val second = paid("C2")
        // The company title is created directly on the backend, and its single invoiceTitles row
        // is the one the picker must return.
        data("/system/billing/addComapnyBilling", "{\"companyName\":\"重庆示例科技有限公司\",\"taxNumber\":\"91500000MA5U000001\"," +
                "\"userId\":\"${MyApplication.userId}\"}")
        val title = mine("invoiceTitles").single()

        val orders = myOrders(0)
        // rightTV on the order list starts GetBillActivity.
        orders.findViewById<View>(R.id.rightTV)!!.performClick()
        val toBill = started(orders)
        val bill = open(GetBillActivity::class.java, toBill)
        settle { bill.adapter.data.size == 2 }
        val list = rows(bill.findViewById(R.id.recv)!!)
        // Ticking both rows makes the summary read the count and the sum of both orders' actual
        // amounts, formatted as a Kotlin Double; the apply screen shows the same sum.
        list[0].performClick()
        list[1].performClick()
        val sum = order(first).get("orderAmountActually").asDouble + order(second).get("orderAmountActually").asDouble
        assertTrue(texts(bill).toString(), texts(bill).contains("2个订单，共${sum}元"))

        bill.findViewById<View>(R.id.nextStep)!!.performClick()
        val toApply = started(bill)
        val apply = open(ApplyInvoiceActivity::class.java, toApply)
        assertTrue(texts(apply).contains(sum.toString()))

        apply.findViewById<View>(R.id.qymcRL)!!.performClick()
        val toPick = started(apply)
        // The default of true makes a missing isEdit extra fail, so the title screen must be
        // opened explicitly as a picker.
        assertFalse(toPick.getBooleanExtra("isEdit", true))
        val picker = open(MyInvoiceActivity::class.java, toPick)
        settle { rows(picker.findViewById(R.id.recv)!!).isNotEmpty() && texts(picker).contains("重庆示例科技有限公司") }
        rows(picker.findViewById(R.id.recv)!!)[0].performClick()
        // The picker returns the title's id in the id extra.
        assertEquals(title.get("id").asString, shadowOf(picker).resultIntent.getStringExtra("id"))
        shadowOf(apply).receiveResult(toPick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(texts(apply).contains("重庆示例科技有限公司"))

        apply.findViewById<EditText>(R.id.email)!!.setText("finance@example.com")
        apply.findViewById<EditText>(R.id.remark)!!.setText("差旅")
        apply.findViewById<View>(R.id.commit)!!.performClick()
        settle { apply.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        // billingType "1" goes with a company title, and comapnyId holds the title's id. Both
        // invoiced orders then read isBillingInformation 1.
        val made = mine("bills").single()
        assertEquals(sum, made.get("billingAmount").asDouble, 0.001)
        assertEquals("1", made.get("billingType").asString)
        assertEquals(title.get("id").asString, made.get("comapnyId").asString)
        assertEquals("finance@example.com", made.get("email").asString)
        assertEquals(1, order(first).get("isBillingInformation").asInt)
        assertEquals(1, order(second).get("isBillingInformation").asInt)

        // Handing RESULT_OK back to GetBillActivity makes it finish.
        shadowOf(bill).receiveResult(toApply, Activity.RESULT_OK, null)
        assertTrue(bill.isFinishing)
    }

    @Test
    fun personalInvoiceAppearsInTheInvoiceHistory() {
        rider("13922220006")
        topUp(100)
        val done = paid("C2")
        val bill = open(GetBillActivity::class.java, Intent(app, GetBillActivity::class.java))
        settle { bill.adapter.data.size == 1 }
        rows(bill.findViewById(R.id.recv)!!)[0].performClick()
        bill.findViewById<View>(R.id.nextStep)!!.performClick()
        val apply = open(ApplyInvoiceActivity::class.java, started(bill))
        // Choosing the personal option stores billingType "2", and comapnyId then holds the typed
        // name instead of a title id.
        click(apply, "个人")
        apply.findViewById<EditText>(R.id.grxm)!!.setText("张三")
        apply.findViewById<EditText>(R.id.email)!!.setText("zhangsan@example.com")
        apply.findViewById<View>(R.id.commit)!!.performClick()
        settle { apply.isFinishing }
        val made = mine("bills").single()
        assertEquals("2", made.get("billingType").asString)
        assertEquals("张三", made.get("comapnyId").asString)

        val history = open(MyBillListActivity::class.java, Intent(app, MyBillListActivity::class.java))
        settle { history.adapter.data.size == 1 }
        rows(history.findViewById(R.id.recv)!!)
        val amount = order(done).get("orderAmountActually").asDouble
        // The history row shows the amount after the ￥ sign, a fixed item text and the status.
        assertTrue(texts(history).toString(), texts(history).containsAll(listOf("￥$amount", "汽车租赁服务费", "申请中")))
    }

    @Test
    fun ordersWithoutAPaidTripLeaveNothingToInvoice() {
        rider("13922220007")
        cancel(reserve("C2"))
        returned("C2")
        val bill = open(GetBillActivity::class.java, Intent(app, GetBillActivity::class.java))
        // An empty adapter alone cannot tell a loaded list from one still loading, so the test
        // waits until the bill list LiveData holds a value, even an empty one.
        settle { bill.mViewModel.getBillList.value != null }
        assertTrue(bill.adapter.data.isEmpty())
        bill.findViewById<View>(R.id.nextStep)!!.performClick()
        // With nothing ticked, next step only shows a toast: no screen is started and no bill is
        // stored.
        assertEquals("请选择需要开票的订单", lastToast())
        assertNull(shadowOf(bill).nextStartedActivity)
        assertTrue(mine("bills").isEmpty())
    }
}
