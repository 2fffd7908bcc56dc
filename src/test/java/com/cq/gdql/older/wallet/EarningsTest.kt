/*
 * Withdraws a car owner's earnings. owner() has a rider top up and pay for a trip in C1, then logs
 * in as the owner and reads the income from the users table. It stores that income under
 * user_profit. withdrawalScreen() opens the record screen and taps its withdraw button. It then
 * builds the form from the Intent that button started. The tests fill and submit that form, then
 * check the withdrawals table and the owner's remaining income.
 */
package com.cq.gdql.older.wallet

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.R
import com.cq.gdql.ui.activity.wallet.EarningPresentationActivity
import com.cq.gdql.ui.activity.wallet.EarningPresentationDetailed
import com.cq.gdql.ui.activity.wallet.EarningPresentationRecordActivity
import com.cq.gdql.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * Earnings withdrawal of the older version: the car owner's income comes from a rider's paid trip
 * in the owner's car (C1 belongs to U1001, phone 13800000001).
 */
class EarningsTest : OldWalletTestBase() {

    /** The owner, logged in through the older version, with the income the rider's trip brought. */
    private fun owner(rider: String): Double {
        rider(rider)
        topUp(500)
        paid("C1")
        oldSignIn("13800000001")
        val income = user("U1001").get("income").asDouble
        // A zero income would make both the full withdrawal and the over-limit case prove nothing,
        // so the test stops here instead.
        assertTrue(income > 0)
        // The wallet screen stores the figures it loads; the withdrawal screens read them from there.
        SPUtils.putFload("user_profit", income.toFloat())
        return income
    }

    private fun withdrawalScreen(): Pair<EarningPresentationRecordActivity, EarningPresentationActivity> {
        val record = Robolectric.buildActivity(EarningPresentationRecordActivity::class.java).setup().get()
        // The form is built from the Intent the button really started, so any extras the record
        // screen puts in it reach the form.
        tap(record.findViewById<android.view.View>(R.id.btn_withdraw)!!)
        val next = next(record)
        assertEquals(EarningPresentationActivity::class.java.name, next.component!!.className)
        return record to Robolectric.buildActivity(EarningPresentationActivity::class.java, next).setup().get()
    }

    @Test
    fun withdrawsToABankCardAndListsIt() {
        val income = owner("13900000401")
        val (_, screen) = withdrawalScreen()
        tap(screen.findViewById<android.view.View>(R.id.ll_select_bank)!!)
        // Choosing ll_pay_yinlian in the latest dialog sets the channel: tv_band_name then reads
        // 银行卡 and the saved withdrawal has returnType 2.
        tap(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ll_pay_yinlian))
        assertEquals("银行卡", screen.findViewById<android.widget.TextView>(R.id.tv_band_name)!!.text.toString())
        screen.findViewById<EditText>(R.id.et_accountno)!!.setText("6222020200112233445")
        screen.findViewById<EditText>(R.id.et_openingbank)!!.setText("工商银行重庆分行")
        // tv_all_withdrawals fills in the whole stored profit, so no amount is typed.
        tap(screen.findViewById(R.id.tv_all_withdrawals)!!)
        tap(screen.findViewById<android.view.View>(R.id.btn_withdrawal)!!)
        // If the form never finishes, waitShowing fails with the last toast, which is where a
        // refused submission shows.
        waitShowing { screen.isFinishing }

        val saved = backend.table("withdrawals").last { it.get("userId").asString == "U1001" }
        // The expected amount goes through Float and its string, as user_profit did. For example
        // 12.34 stays "12.34", and the 0.001 tolerance covers Float rounding.
        val amount = income.toFloat().toString()
        assertEquals(amount.toDouble(), saved.get("applyAmt").asDouble, 0.001)
        assertEquals(2, saved.get("returnType").asInt)
        assertEquals("6222020200112233445", saved.get("applyAccount").asString)
        assertEquals("工商银行重庆分行", saved.get("openingBank").asString)
        // Income 0 afterwards shows that the whole amount was taken off the owner.
        assertEquals(0.0, user("U1001").get("income").asDouble, 0.001)

        // The record lists it; a tap shows its details.
        val record = Robolectric.buildActivity(EarningPresentationRecordActivity::class.java).setup().get()
        val list = record.findViewById<RecyclerView>(R.id.recycler_profit_view)!!
        waitFor { rows(list).isNotEmpty() }
        val row = rows(list).first()
        // The row is matched by parsed number rather than text, so "12.34" and "12.340" both
        // count.
        assertTrue(texts(row).toString(), texts(row).any { it.toDoubleOrNull() == amount.toDouble() })
        tap(row.findViewById<android.view.View>(R.id.ll_detailed))
        val next = next(record)
        assertEquals(EarningPresentationDetailed::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(EarningPresentationDetailed::class.java, next).setup().get()
        assertTrue(texts(detail).toString(), texts(detail).any { it.contains("6222020200112233445") })
    }

    @Test
    fun anEmptyAmountIsNotSentAndTooMuchIsRefused() {
        val income = owner("13900000402")
        // before counts withdrawals of every user, so the final size check shows neither refused
        // attempt added a row.
        val before = backend.table("withdrawals").size
        val (_, screen) = withdrawalScreen()
        screen.findViewById<EditText>(R.id.et_accountno)!!.setText("wx_owner_001")
        tap(screen.findViewById<android.view.View>(R.id.btn_withdrawal)!!)
        assertEquals("请输入您要提现的金额", lastToast())
        // "." passes the empty check but is no number; the test only requires that the screen
        // stays open.
        screen.findViewById<EditText>(R.id.et_withdrawal_amount)!!.setText(".")
        tap(screen.findViewById<android.view.View>(R.id.btn_withdrawal)!!)
        assertFalse(screen.isFinishing)

        // income + 100 exceeds the stored profit, so the form refuses with 提现金额不能大于可提现收益 and the
        // owner's income is left as it was.
        screen.findViewById<EditText>(R.id.et_withdrawal_amount)!!.setText((income + 100).toString())
        tap(screen.findViewById<android.view.View>(R.id.btn_withdrawal)!!)
        waitFor { lastToast() == "提现金额不能大于可提现收益" }
        assertFalse(screen.isFinishing)
        assertEquals(before, backend.table("withdrawals").size)
        assertEquals(income, user("U1001").get("income").asDouble, 0.001)
    }
}
