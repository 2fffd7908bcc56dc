/*
 * Collects a withdrawal request: account, amount, name, and a method picked from two toggles,
 * checked against the available balance passed in as "money". On commit it validates the inputs in
 * order, adds the current time and userId, and sends the map through addWithdApply. The result
 * observer closes the screen only when the view model reports 1. The right-hand title text opens
 * the withdrawal history list.
 */
package com.cq.gdql.ui.cars

import android.os.Bundle
import androidx.lifecycle.Observer
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import android.content.Intent
import kotlinx.android.synthetic.main.activity_get_cash.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 申请提现
 */
class GetCashActivity : BaseVMActivity<CarMainViewModel>() {
    /**
     * This is 1 for the wxPay row and 2 for the aliPay row; the default of 2 matches the aliPay
     * choice.
     */
    var applyMethod = 2
    /**
     * Upper bound for the requested amount; it is 0.0 when the extra is missing.
     */
    var money=0.0
    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "申请提现"
        rightTV.text = "提现记录"
        this.money= intent.getDoubleExtra("money", 0.0)
        totalMoney.text ="可提现金额："+ this.money
    }

    override fun initListener() {
        wxPayRL.setOnClickListener {
            applyMethod = 1
            wxPay.setImageResource(R.mipmap.check_press)
            aliPay.setImageResource(R.mipmap.check_norme)
        }
        aliPayRL.setOnClickListener {
            applyMethod = 2
            wxPay.setImageResource(R.mipmap.check_norme)
            aliPay.setImageResource(R.mipmap.check_press)
        }
        rightTV.setOnClickListener {
            startActivity(Intent(this,GetCashListActivity::class.java))
        }
        commit.setOnClickListener {
            val map = getMap()
            val applyAccount = applyAccount.text.toString()
            val applyAmt = applyAmt.text.toString()
            val applyName = applyName.text.toString()
            // Copied into a local so the map gets the value selected at tap time.
            val applyMethod = this.applyMethod

            // This check runs first, so with money 100.0 and input "150" the balance toast shows
            // even if the other fields are empty. Text that does not parse counts as 0.0 here and
            // passes.
            if ((applyAmt.toDoubleOrNull() ?: 0.0) > money) {
                ToastUtils.showShort("可提现金额不足")
                return@setOnClickListener
            }
            if (applyAccount.isEmpty()) {
                ToastUtils.showShort("请输入提现账号名")
                return@setOnClickListener
            }
            // Catches blank, non-numeric and zero amounts; for example, "abc" parses to null,
            // becomes 0.0, and is rejected.
            if (applyAmt.isEmpty() || (applyAmt.toDoubleOrNull() ?: 0.0) == 0.0) {
                ToastUtils.showShort("请输入提现金额")
                return@setOnClickListener
            }
            if (applyName.isEmpty()) {
                ToastUtils.showShort("请输入提现人名称")
                return@setOnClickListener
            }
            map.put("applyAccount", applyAccount)
            // The amount is sent as the typed text, not as the parsed number.
            map.put("applyAmt", applyAmt)
            map.put("applyName", applyName)
            map.put("applyMethod", applyMethod)
            // The apply time is the current time.
            map.put("applyTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()))
            map.put("userId", MyApplication.userId)
            mViewModel?.addWithdApply(getRequest(map))
        }
    }

    override fun initData() {
        mViewModel?.result?.observe(this, Observer {
            // Any other value leaves the screen open without a message.
            if (it == 1) {
                ToastUtils.showShort("提现申请成功")
                finish()
            }
        })
    }

    override fun getLayoutResId(): Int = R.layout.activity_get_cash


}
