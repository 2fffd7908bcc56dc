/*
 * Drives the deposit-refund screen and the bank-card list, then checks what the backend stored.
 * Each test first makes a rider and logs in through oldSignIn so the screens find a stored login.
 * It then builds the activity with Robolectric and waits for its RecyclerView to fill. Taps go
 * through tap(), and the result is read back from the backend tables.
 */
package com.cq.gdql.older.wallet

import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.activity.wallet.DepositMsgActivity
import com.cq.gdql.ui.activity.wallet.DepositSuccessActivity
import com.cq.gdql.ui.activity.wallet.WalletBankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The older version's deposit refund and bank-card list, for a rider whose deposit is paid. */
class DepositRefundTest : OldWalletTestBase() {

    @Test
    fun asksForTheTickedDepositBack() {
        // rider is called before MyApplication.userId is read, so me names this phone's user; the
        // single() filters below fail if it does not.
        rider("13900000411")
        val me = MyApplication.userId
        oldSignIn("13900000411")
        // single() requires exactly one orderType 7 order for this user, so a missing or second
        // deposit payment fails here rather than at the refund check.
        val deposit = backend.table("orders").single { it.get("userId").asString == me && it.get("orderType").asInt == 7 }

        val screen = Robolectric.buildActivity(DepositMsgActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_deposit_view)!!
        waitFor { rows(list).isNotEmpty() }
        // Ticking the only row should make the selected count 1 and the total 500.00, the deposit
        // shown with two decimals.
        tap(rows(list).single())
        assertEquals("1", screen.findViewById<android.widget.TextView>(R.id.check_num)!!.text.toString())
        assertEquals("500.00", screen.findViewById<android.widget.TextView>(R.id.total_money)!!.text.toString())
        tap(screen.findViewById(R.id.tv_next)!!)
        val next = next(screen)
        assertEquals(DepositSuccessActivity::class.java.name, next.component!!.className)

        // Once the success screen has started, the user's depositStatus is 2 and one
        // depositRefunds row exists. Its orderNos is the ticked order numbers each followed by a
        // comma, so one ticked deposit gives "<orderNo>,".
        assertEquals(2, user(me).get("depositStatus").asInt)
        val refund = backend.table("depositRefunds").single { it.get("userId").asString == me }
        assertEquals(deposit.get("orderNo").asString + ",", refund.get("orderNos").asString)
        assertEquals(500.0, refund.get("applyAmt").asDouble, 0.001)
    }

    @Test
    fun listsTheUsersBankCardsMasked() {
        signIn("13900000412")
        // The card is added on the backend path through data(), not through a screen; oldSignIn
        // follows so the list screen loads with this login.
        data("/system/bank/addBank", "{\"userId\":\"${MyApplication.userId}\",\"bankName\":\"建设银行\",\"userName\":\"张三\"," +
                "\"bankNo\":\"6217000012345678\",\"bankAccount\":\"储蓄卡\"}")
        oldSignIn("13900000412")
        val screen = Robolectric.buildActivity(WalletBankActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_wallet_bank)!!
        waitFor { rows(list).isNotEmpty() }
        val shown = texts(rows(list).single())
        // Either masked form passes: the exact "************ 5678" or any text starting with four
        // asterisks and ending in 5678, the last four digits of 6217000012345678.
        assertTrue(shown.toString(), shown.contains("************ 5678") || shown.any { it.endsWith("5678") && it.startsWith("****") })
        assertTrue(shown.toString(), shown.any { it.startsWith("建设银行") })
    }
}
