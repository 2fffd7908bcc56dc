/*
 * Drives the older wallet screens under Robolectric against the in-process backend, covering
 * balances, top-up and deposit from tap to stored payment. Each test signs a user in on the old
 * path, builds an activity, taps its views, and waits until the backend holds one pending payment
 * for that user before checking its kind, channel and amount. A payment stays pending until
 * markPaid is called. So each test first asserts the unpaid state, then marks the trade paid and
 * builds the screen again to see the new figures.
 */
package com.cq.gdql.older.wallet

import android.webkit.WebView
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.activity.wallet.DepositActivity
import com.cq.gdql.ui.activity.wallet.DepositPaymentActivity
import com.cq.gdql.ui.activity.wallet.MyWalletActivity
import com.cq.gdql.ui.activity.wallet.RechargeActivity
import com.cq.gdql.ui.activity.wallet.WalletPingAnBankActivity
import com.cq.gdql.ui.activity.wallet.WalletPingAnPaymentActivity
import com.cq.gdql.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.backend.markPaid

/** The older version's wallet: balances, top-up, deposit by WeChat and by the Ping An bank page. */
class WalletTest : OldWalletTestBase() {

    /**
     * Only this user's pending payments are kept, so payments made by other users cannot satisfy
     * the single() checks below.
     */
    private fun pendingOf(userId: String) = backend.pendingPayments().filter { it.get("userId").asString == userId }

    @Test
    fun showsTheBalancesAndTopsUpByWeChatUnpaidUntilPaid() {
        rider("13900000431")
        topUp(200)
        val me = MyApplication.userId
        oldSignIn("13900000431")

        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        // 700.00 is 500.00 plus 200.00, the two figures checked next; the 500 is also cached in
        // preferences as a float under user_deposit.
        waitFor { texts(wallet).contains("700.00") }
        assertTrue(texts(wallet).containsAll(listOf("500.00", "200.00")))
        assertEquals(500f, SPUtils.getFload("user_deposit"))

        tap(wallet.findViewById(R.id.chong_zhi)!!)
        // next() gives the intent the wallet started, and building RechargeActivity from it keeps
        // its extras.
        val next = next(wallet)
        assertEquals(RechargeActivity::class.java.name, next.component!!.className)
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java, next).setup().get()
        // The 200 balance appears here with one decimal, not the wallet's two.
        assertTrue(texts(recharge).contains("200.0"))
        tap(recharge.findViewById(R.id.money_300)!!)
        tap(recharge.findViewById(R.id.weixin_tv)!!)
        tap(recharge.findViewById(R.id.enter_tv)!!)
        // The order is created asynchronously, so the test polls until a pending payment exists;
        // single() then demands exactly one.
        waitFor { pendingOf(me).isNotEmpty() }
        val pay = pendingOf(me).single()
        assertEquals("topup", pay.get("kind").asString)
        assertEquals("wechat", pay.get("channel").asString)
        assertEquals(300.0, pay.get("amount").asDouble, 0.001)
        // The app writes the order number under order_id once the backend answers; waiting for it
        // shows the answer was handled.
        waitFor { SPUtils.getStringData("order_id") == pay.get("orderNo").asString }
        // While the payment is pending the balance is still 200.
        assertEquals(200.0, user(me).get("balance").asDouble, 0.001)

        // Paying the 300 top-up makes a newly built wallet show 1000.00 (500 + 200 + 300), and the
        // deposit stays 500.00.
        backend.markPaid(pay.get("outTradeNo").asString)
        val again = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        waitFor { texts(again).contains("1000.00") }
        assertTrue(texts(again).contains("500.00"))
    }

    @Test
    fun paysTheDepositByWeChatAndAgreementIsNeeded() {
        signIn("13900000432")
        val me = MyApplication.userId
        oldSignIn("13900000432")
        val deposit = Robolectric.buildActivity(DepositActivity::class.java).setup().get()
        waitFor { texts(deposit).contains("500元") }
        // The agreement box starts ticked: this first tap unticks it, so confirming only shows the
        // agreement toast and creates no payment.
        tap(deposit.findViewById(R.id.check_icon)!!)
        tap(deposit.findViewById(R.id.enter_tv)!!)
        assertEquals("请阅读并同意押金协议", lastToast())
        assertTrue(pendingOf(me).isEmpty())

        // Ticking the box again lets the same confirm create the deposit payment.
        tap(deposit.findViewById(R.id.check_icon)!!)
        tap(deposit.findViewById(R.id.enter_tv)!!)
        waitFor { pendingOf(me).isNotEmpty() }
        val pay = pendingOf(me).single()
        assertEquals("deposit", pay.get("kind").asString)
        assertEquals(500.0, pay.get("amount").asDouble, 0.001)
        // A user without the field reads as 0; a pending deposit leaves it there.
        assertEquals(0, user(me).get("depositStatus")?.asInt ?: 0)
    }

    @Test
    fun paysTheDepositOnTheBanksPageAndChecksTheResult() {
        signIn("13900000433")
        val me = MyApplication.userId
        oldSignIn("13900000433")
        val deposit = Robolectric.buildActivity(DepositActivity::class.java).setup().get()
        waitFor { texts(deposit).contains("500元") }
        // With the bank channel chosen, confirm starts the bank-page activity and passes the 500
        // as the double extra moneyS.
        tap(deposit.findViewById(R.id.pingan_tv)!!)
        tap(deposit.findViewById(R.id.enter_tv)!!)
        val toBank = next(deposit)
        assertEquals(WalletPingAnBankActivity::class.java.name, toBank.component!!.className)
        assertEquals(500.0, toBank.getDoubleExtra("moneyS", 0.0), 0.001)

        val bank = Robolectric.buildActivity(WalletPingAnBankActivity::class.java, toBank).setup().get()
        val web = bank.findViewById<WebView>(R.id.wv_bank)!!
        // The bank screen creates its pending payment before loading the page, so once a URL has
        // loaded the payment is expected to exist.
        waitFor { shadowOf(web).lastLoadedUrl != null }
        val pay = pendingOf(me).single()
        assertEquals("pingan", pay.get("channel").asString)
        assertEquals(500.0, pay.get("amount").asDouble, 0.001)
        val code = pay.get("outTradeNo").asString
        // The page URL carries the payment's outTradeNo as its orderNo parameter.
        assertEquals("http://127.0.0.1:${backend.port()}/bank/pay.html?orderNo=$code", shadowOf(web).lastLoadedUrl)

        // Closing the bank's window asks for the result and opens the payment screen, without extras.
        shadowOf(web).webChromeClient.onCloseWindow(web)
        val toPayment = next(bank)
        assertEquals(DepositPaymentActivity::class.java.name, toPayment.component!!.className)
        val payment = Robolectric.buildActivity(DepositPaymentActivity::class.java, toPayment).setup().get()
        assertTrue(texts(payment).contains("支付结果"))

        // The bank's page ends on its result page: the app opens the payment result after a second.
        System.setProperty("pingan.result.url", "http://127.0.0.1:${backend.port()}/bank/result.html")
        // The property gives the result page that the interception compares against; it is cleared
        // right after so later tests do not see it.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://127.0.0.1:${backend.port()}/bank/result.html?orderNo=$code")
        // Moving the main looper on by 1100 ms lets the one-second delayed start run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        System.clearProperty("pingan.result.url")
        val toResult = next(bank)
        assertEquals(WalletPingAnPaymentActivity::class.java.name, toResult.component!!.className)
        assertEquals(code, toResult.getStringExtra("BankOrderCode"))
        val result = Robolectric.buildActivity(WalletPingAnPaymentActivity::class.java, toResult).setup().get()
        // Before markPaid the result screen reports the payment as not completed, and
        // depositStatus stays 0.
        waitFor { texts(result).contains("支付未完成") }
        assertEquals(0, user(me).get("depositStatus")?.asInt ?: 0)

        backend.markPaid(code)
        // A second result screen built from the same intent asks again after markPaid and now sees
        // the deposit paid.
        val paid = Robolectric.buildActivity(WalletPingAnPaymentActivity::class.java, toResult).setup().get()
        waitFor { texts(paid).contains("支付成功") }
        assertEquals(1, user(me).get("depositStatus").asInt)
    }
}
