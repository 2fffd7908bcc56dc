/*
 * Shows the user's wallet. On start it asks the view model for the wallet data of
 * MyApplication.userId. The walletInfo observer fills the balance and deposit fields from the
 * first record. Each row opens another screen. Recharge is started for a result with request code
 * 1, and a RESULT_OK return repeats the wallet request so the observer refreshes the balance.
 * depNum carries the deposit amount from the observer to the deposit row's click handler.
 */
package com.cq.gdql.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.home.DepositPayActivity
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import kotlinx.android.synthetic.main.activity_my_wallet.*

class MyWalletActivity : BaseVMActivity<MineViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "我的钱包"
        rightTV.text = "充值记录"
        val map = HashMap<String, Any>()
        map["userId"] = MyApplication.userId
        mViewModel.selectMUserWalletList(getRequest(map))
    }

    override fun getLayoutResId() = R.layout.activity_my_wallet

    override fun initListener() {
        recharge.setOnClickListener {
            // Sends the balance as it is shown on screen in the "money" extra. Request code 1 must
            // match the check in onActivityResult, or a finished recharge will not reload the
            // wallet.
            startActivityForResult(Intent(this, RechargeActivity::class.java).putExtra("money", balance.text.toString()),1)
        }
        rightTV.setOnClickListener {
            startActivity(Intent(this, RechargeRecordActivity::class.java))
        }
        mycoupon.setOnClickListener {
            startActivity(Intent(this, MyCouponActivity::class.java))
        }
        bankll.setOnClickListener {
            startActivity(Intent(this, MyBankListActivity::class.java))
        }
        fp.setOnClickListener {
            startActivity(Intent(this, MyInvoiceActivity::class.java))
        }
        bx.setOnClickListener {
            startActivity(Intent(this, MyReimburesmentActivity::class.java))
        }
        kp.setOnClickListener {
            startActivity(Intent(this, MyBillListActivity::class.java))
        }
        depositAmountRL.setOnClickListener {
            // depNum is still 0.0 if no paid deposit has been observed yet.
            startActivity(Intent(this, DepositPayActivity::class.java).putExtra("depNum", depNum))
        }
    }

    var depNum = 0.0
    override fun initData() {
        mViewModel.walletInfo.observe(this, Observer {
            // An empty list leaves every field as it was. Only the first record is read.
            if (it.isNotEmpty()) {
                balance.text = it[0].balance.toString()
                // Status 0 shows the unpaid label and leaves depNum at its earlier value.
                if (it[0].depositStatus == 0) {
                    depositAmount.text = "未缴纳"
                } else {
                    depositAmount.text = it[0].depositAmount.toString()
                    depNum = it[0].depositAmount
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and cancelled recharges, do not reload the wallet.
        if(requestCode==1 && resultCode== Activity.RESULT_OK) {
            val map = HashMap<String, Any>()
            map["userId"] = MyApplication.userId
            mViewModel.selectMUserWalletList(getRequest(map))
        }
    }

}
