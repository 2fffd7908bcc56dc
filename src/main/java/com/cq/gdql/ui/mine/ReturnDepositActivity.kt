/*
 * A form for applying to get a deposit back. The refundable amount arrives as an intent extra. The
 * user chooses WeChat or Alipay in a radio group and enters an account and a name. commit
 * validates these fields and sends addReturnDepositApply. When the success LiveData emits 1018, a
 * toast is shown and the screen closes.
 */
package com.cq.gdql.ui.mine

import android.os.Bundle
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import kotlinx.android.synthetic.main.activity_return.*

class ReturnDepositActivity : BaseVMActivity<MineViewModel>() {
    // -1 means no method has been chosen yet, and commit refuses to proceed while it stays -1.
    var payType=-1 //1微信 2支付宝
    var applyAmts=0.00
    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text="退押金"
        // Defaults to 0.0 when the extra is absent, which commit then rejects.
        applyAmts=intent.getDoubleExtra("applyAmt",0.0)
        // Uses Double.toString, so 50 is shown as "50.0元".
        money.text=applyAmts.toString()+"元"
    }

    override fun initListener() {
        rdGroup.setOnCheckedChangeListener { group, checkedId ->
           when(checkedId){
               R.id.wxPay->{
                  payType=1
               }
               R.id.aliPay->{
                   payType=2
               }
           }
        }
        commit.setOnClickListener {
            // These locals shadow the synthetic views of the same names; from here on, the names
            // refer to the text values.
            val applyAccount=applyAccount.text.toString()
            val applyName=applyName.text.toString()
            // Checks run in order (method, then account, then amount), and only the first failure
            // is reported. applyName is not checked and may be sent empty.
            if(payType==-1){
                ToastUtils.showShort("未选择收款方式")
                return@setOnClickListener
            }
            if(applyAccount.isEmpty()){
                ToastUtils.showShort("输入收款账号")
                return@setOnClickListener
            }
            if(applyAmts==0.0){
                ToastUtils.showShort("可退押金金额为0")
                return@setOnClickListener
            }
            val map = getMap()
            map["applyAccount"]=applyAccount
            map["applyAmt"]=applyAmts
            map["applyMethod"]=payType
            map["applyName"]=applyName
            map["userId"]=MyApplication.userId
            mViewModel.addReturnDepositApply(getRequest(map))
        }
    }

    override fun initData() {
        mViewModel.success.observe(this,{
                // Any value other than 1018 is ignored, leaving the form open.
                if(it==1018){
                    ToastUtils.showShort("申请成功")
                    this.finish()
                }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_return
    }
}
