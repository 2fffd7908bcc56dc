/*
 * Robolectric tests drive the wallet screens of a signed-in user against the test backend and
 * check three things: the texts a screen shows, the intents it starts, and the backend rows that
 * belong to the current user (via mine). Each test signs in with its own phone number, then sets
 * up money, deposits and payments through the RiderTestBase helpers (rider, topUp, data). It then
 * opens screens with open or follow and taps their views. Screens load their data asynchronously,
 * so any check that waits on a backend answer goes through settle, which also advances the main
 * looper.
 */
package com.cq.gdql.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.home.DepositPayActivity
import com.cq.gdql.ui.mine.AddBankActivity
import com.cq.gdql.ui.mine.AddInvoiceActivity
import com.cq.gdql.ui.mine.CouponDetailActivity
import com.cq.gdql.ui.mine.MyBankListActivity
import com.cq.gdql.ui.mine.MyBillListActivity
import com.cq.gdql.ui.mine.MyCouponActivity
import com.cq.gdql.ui.mine.MyInvoiceActivity
import com.cq.gdql.ui.mine.MyReimburesmentActivity
import com.cq.gdql.ui.mine.MyWalletActivity
import com.cq.gdql.ui.mine.RechargeActivity
import com.cq.gdql.ui.mine.RechargeRecordActivity
import com.cq.gdql.ui.mine.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WalletTest : RiderTestBase() {

    /**
     * This getter reads the application again on each use. It serves only as the context for
     * building explicit intents.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The wallet as the Mine tab's "mywallet" row opens it (no extras). */
    private fun wallet(): MyWalletActivity = open(MyWalletActivity::class.java, Intent(app, MyWalletActivity::class.java))

    /**
     * The intent the click started is asserted to target cls and is then reused to open that
     * class. Any extras the source screen put on it therefore reach the new activity. The test
     * fails if the view is missing or if nothing was started.
     */
    private fun <T : Activity> follow(from: Activity, view: Int, cls: Class<T>): T {
        from.findViewById<View>(view)!!.performClick()
        val intent = started(from)
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    @Test
    fun walletShowsBalanceAndDepositAndOpensEveryLink() {
        // rider pays a 500 deposit and topUp adds 300 to the balance, so the wallet should show
        // 300.0 as the balance and 500.0 as the deposit.
        rider("13911110001")
        topUp(300)
        val wallet = wallet()
        settle { texts(wallet).contains("300.0") }
        assertTrue(texts(wallet).toString(), texts(wallet).contains("500.0"))

        val links = listOf(R.id.rightTV to RechargeRecordActivity::class.java, R.id.mycoupon to MyCouponActivity::class.java,
            R.id.bankll to MyBankListActivity::class.java, R.id.fp to MyInvoiceActivity::class.java,
            R.id.bx to MyReimburesmentActivity::class.java, R.id.kp to MyBillListActivity::class.java)
        // started pops the next started intent from Robolectric's queue, so each click is matched
        // with its own intent. The target screens are only checked, never opened.
        for ((id, cls) in links) {
            wallet.findViewById<View>(id)!!.performClick()
            assertEquals(cls.name, started(wallet).component!!.className)
        }
        wallet.findViewById<View>(R.id.depositAmountRL)!!.performClick()
        val deposit = started(wallet)
        assertEquals(DepositPayActivity::class.java.name, deposit.component!!.className)
        // The 0.0 default makes the check fail if the depNum extra is missing.
        assertEquals(500.0, deposit.getDoubleExtra("depNum", 0.0), 0.0)

        // The top-up screen shows the balance it is handed; a paid top-up reloads the wallet.
        wallet.findViewById<View>(R.id.recharge)!!.performClick()
        // The intent is kept because receiveResult needs the original intent to route RESULT_OK
        // back to the wallet.
        val toRecharge = started(wallet)
        val recharge = open(RechargeActivity::class.java, toRecharge)
        assertTrue(texts(recharge).toString(), texts(recharge).contains("￥300.0"))
        // The 150 is paid straight through the backend rather than the top-up screen. Only the
        // RESULT_OK that follows makes the wallet reload: 300 + 150 gives 450.0.
        topUp(150)
        shadowOf(wallet).receiveResult(toRecharge, Activity.RESULT_OK, null)
        settle { texts(wallet).contains("450.0") }
    }

    @Test
    fun topUpByTileOrTypedAmountIsOrderedAndStaysUnpaid() {
        // This user gets no rider() setup, so there is no deposit (未缴纳) and the balance is 0.0.
        signIn("13911110002")
        val wallet = wallet()
        settle { texts(wallet).contains("0.0") }
        assertTrue(texts(wallet).contains("未缴纳"))
        val recharge = follow(wallet, R.id.recharge, RechargeActivity::class.java)
        assertTrue(texts(recharge).toString(), texts(recharge).contains("￥0.0"))
        recharge.findViewById<View>(R.id.czxy)!!.performClick()
        val agreement = started(recharge)
        assertEquals(WebActivity::class.java.name, agreement.component!!.className)
        assertEquals("充值协议", agreement.getStringExtra("title"))

        // Tile 500 with WeChat (the default)
        recharge.findViewById<CheckBox>(R.id.dcheck)!!.isChecked = true
        // Pay is refused while the agreement box is unticked (see the next test), so the box is
        // ticked before a tile and pay are tapped.
        rows(recharge.findViewById<RecyclerView>(R.id.recv)!!)[2].performClick()
        recharge.findViewById<View>(R.id.pay)!!.performClick()
        // Nothing here calls payLastPending, so the payment stays pending.
        settle { mine("payments").size == 1 }
        val wechat = mine("payments")[0]
        assertEquals(500.0, wechat.get("amount").asDouble, 0.0)
        assertEquals("wechat", wechat.get("channel").asString)
        assertEquals("topup", wechat.get("kind").asString)
        assertEquals("pending", wechat.get("status").asString)

        // A typed amount with Alipay
        recharge.findViewById<View>(R.id.moneyET)!!.performClick()
        recharge.findViewById<EditText>(R.id.moneyET)!!.setText("88.5")
        recharge.findViewById<View>(R.id.aliPayRL)!!.performClick()
        recharge.findViewById<View>(R.id.pay)!!.performClick()
        settle { mine("payments").size == 2 }
        // Index 1 is the second payment in the order of the table.
        val alipay = mine("payments")[1]
        assertEquals(88.5, alipay.get("amount").asDouble, 0.0)
        assertEquals("alipay", alipay.get("channel").asString)
        assertEquals("pending", alipay.get("status").asString)

        // Nothing is paid: the screen stays and the balance is unchanged.
        assertFalse(recharge.isFinishing)
        // A users row may lack balance; a missing balance counts as zero.
        assertEquals(0.0, mine("users")[0].get("balance")?.asDouble ?: 0.0, 0.0)
    }

    @Test
    fun topUpRefusesNoAgreementAnEmptyAmountAndAnAmountOverTheLimit() {
        signIn("13911110003")
        val recharge = open(RechargeActivity::class.java, Intent(app, RechargeActivity::class.java).putExtra("money", "0.0"))
        val pay = recharge.findViewById<View>(R.id.pay)!!
        // A valid amount with the agreement still unticked isolates the agreement toast.
        recharge.findViewById<EditText>(R.id.moneyET)!!.setText("100")
        pay.performClick()
        assertEquals("请阅读并同意充值协议", lastToast())

        recharge.findViewById<CheckBox>(R.id.dcheck)!!.isChecked = true
        recharge.findViewById<EditText>(R.id.moneyET)!!.setText("")
        pay.performClick()
        assertEquals("请输入金额", lastToast())
        // A lone dot gives no toast that is asserted; the test only checks that the screen stays
        // open.
        recharge.findViewById<EditText>(R.id.moneyET)!!.setText(".")
        pay.performClick()
        assertFalse(recharge.isFinishing)

        recharge.findViewById<EditText>(R.id.moneyET)!!.setText("60000")
        pay.performClick()
        // settle lets the looper run until the over-limit toast appears. After that, neither a
        // payment nor an order may have been recorded.
        settle { lastToast() == "单次充值金额过大" }
        assertTrue(mine("payments").isEmpty())
        assertTrue(mine("orders").isEmpty())
    }

    @Test
    fun rechargeRecordListsPaidTopUpsOnly() {
        signIn("13911110004")
        topUp(200)
        // This Alipay top-up is recorded but never marked paid. The record list must leave it out
        // and show only the paid WeChat 200.
        data("/order/pay/alipayRecharge", "{\"fee\":100,\"orderType\":8,\"userId\":\"${MyApplication.userId}\"}")
        val record = follow(wallet(), R.id.rightTV, RechargeRecordActivity::class.java)
        settle { texts(record).contains("+200") }
        assertTrue(texts(record).contains("微信"))
        assertFalse(texts(record).contains("+100"))
        assertEquals(1, record.adapter.data.size)
    }

    @Test
    fun couponTabsListTheirCouponsAndOpenTheDetail() {
        signIn("13911110005")
        val coupons = follow(wallet(), R.id.mycoupon, MyCouponActivity::class.java)
        // A freshly signed-in user is expected to hold exactly two coupons in the All tab.
        settle { coupons.adapter.data.size == 2 }
        assertTrue(texts(coupons).containsAll(listOf("新人立减5元", "满30减10元")))

        // The Used tab empties the adapter; switching back to All restores both coupons.
        click(coupons, "已使用")
        settle { coupons.adapter.data.isEmpty() }
        click(coupons, "全部")
        settle { coupons.adapter.data.size == 2 }

        val row = rows(coupons.findViewById(R.id.recv)!!)[0]
        // The name is read from adapter item 0, which backs the first laid-out row.
        val name = coupons.adapter.data[0].couponName
        row.performClick()
        val toDetail = started(coupons)
        assertEquals(CouponDetailActivity::class.java.name, toDetail.component!!.className)
        val detail = open(CouponDetailActivity::class.java, toDetail)
        settle { texts(detail).contains(name) }
        // The amount is read as an Int, so the detail screen is expected to show it without
        // decimals, such as ￥5.
        val amount = mine("coupons").first { it.get("couponName").asString == name }.get("couponAmount").asInt
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("￥$amount", "现金")))
    }

    @Test
    fun bankCardIsAddedAndThenEdited() {
        signIn("13911110006")
        val banks = follow(wallet(), R.id.bankll, MyBankListActivity::class.java)
        val add = follow(banks, R.id.add, AddBankActivity::class.java)
        assertTrue(texts(add).contains("添加银行卡"))
        add.findViewById<EditText>(R.id.bankname)!!.setText("招商银行重庆分行")
        add.findViewById<EditText>(R.id.name)!!.setText("张三")
        add.findViewById<EditText>(R.id.cardnum)!!.setText("6225880212345678")
        // The region picker is confirmed without changing anything. Its default selection is what
        // gives the stored account 重庆市-重庆市-渝中区.
        add.findViewById<View>(R.id.addressRL)!!.performClick()
        click(add, "确定")
        add.findViewById<View>(R.id.commit)!!.performClick()
        settle { add.isFinishing }
        assertEquals("添加成功", lastToast())
        val card = mine("banks").single()
        assertEquals("张三", card.get("userName").asString)
        assertEquals("6225880212345678", card.get("bankNo").asString)
        assertEquals("重庆市-重庆市-渝中区", card.get("bankAccount").asString)

        // A fresh list screen is opened so that it loads after the card exists.
        val list = open(MyBankListActivity::class.java, Intent(app, MyBankListActivity::class.java))
        settle { rows(list.findViewById(R.id.recv)!!).size == 1 }
        assertTrue(texts(list).contains("招商银行重庆分行"))
        rows(list.findViewById(R.id.recv)!!)[0].performClick()
        // The intent from the row carries the card. The edit screen therefore shows the edit title
        // and the stored region.
        val edit = open(AddBankActivity::class.java, started(list))
        assertTrue(texts(edit).containsAll(listOf("修改银行卡", "重庆市-重庆市-渝中区")))
        edit.findViewById<EditText>(R.id.name)!!.setText("李四")
        edit.findViewById<View>(R.id.commit)!!.performClick()
        settle { edit.isFinishing }
        assertEquals("修改成功", lastToast())
        // single() proves the edit updated the card in place rather than adding a second one.
        assertEquals("李四", mine("banks").single().get("userName").asString)
    }

    @Test
    fun invoiceTitleIsAddedAndThenEdited() {
        signIn("13911110007")
        val titles = follow(wallet(), R.id.fp, MyInvoiceActivity::class.java)
        val add = follow(titles, R.id.add, AddInvoiceActivity::class.java)
        add.findViewById<EditText>(R.id.name)!!.setText("重庆示例科技有限公司")
        add.findViewById<EditText>(R.id.num)!!.setText("91500000MA5U000001")
        add.findViewById<View>(R.id.commit)!!.performClick()
        settle { add.isFinishing }
        assertEquals("添加成功", lastToast())
        assertEquals("91500000MA5U000001", mine("invoiceTitles").single().get("taxNumber").asString)

        val list = open(MyInvoiceActivity::class.java, Intent(app, MyInvoiceActivity::class.java))
        // The wait covers both the rows and the tax-number text, so the list has bound the saved
        // title before its row is tapped.
        settle { rows(list.findViewById(R.id.recv)!!).isNotEmpty() && texts(list).contains("纳税人识别号:91500000MA5U000001") }
        rows(list.findViewById(R.id.recv)!!)[0].performClick()
        val edit = open(AddInvoiceActivity::class.java, started(list))
        edit.findViewById<EditText>(R.id.num)!!.setText("91500000MA5U000002")
        edit.findViewById<View>(R.id.commit)!!.performClick()
        settle { edit.isFinishing }
        // After the edit there is still one title: the tax number changed and the company name was
        // kept.
        val title = mine("invoiceTitles").single()
        assertEquals("91500000MA5U000002", title.get("taxNumber").asString)
        assertEquals("重庆示例科技有限公司", title.get("companyName").asString)
    }
}
