/*
 * Lets the user top up their balance by picking one of six preset amounts in a three-column grid
 * or typing an amount, then paying through WeChat (payType 1, the default) or Alipay (payType 2).
 * The pay button builds a request map and calls the matching MineViewModel method. The view
 * model's wxPayBean or aliPayBean then launches the matching SDK. The WeChat outcome comes back
 * through Util.payResult, and the Alipay outcome comes back through mHandler. Either success path
 * sets RESULT_OK and finishes.
 */
package com.cq.gdql.ui.mine

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.RecheargeAdapter
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.cq.gdql.mvp.model.PayResult
import com.cq.gdql.util.Util
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yzq.coroutineretofitmvvm.util.LogUtil
import kotlinx.android.synthetic.main.activity_recharge.*

class RechargeActivity : BaseVMActivity<MineViewModel>() {
    // The ischeck flags are the only record of which preset is chosen; the item click handler
    // keeps at most one of them true.
    private var list: MutableList<Money> = arrayListOf(
        Money(100,false),
        Money(200,false), Money(500,false),
        Money(1000,false), Money(1500,false),
        Money(2000,false)
    )
    // The adapter is given this same list instance, so flipping ischeck in place and calling
    // notifyDataSetChanged is enough to redraw the selection.
    var adapter:RecheargeAdapter=RecheargeAdapter(R.layout.recherge_teim,list)
    var payType=1
    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text="余额充值"
        // If the "money" extra is missing, getStringExtra returns null and Kotlin string
        // concatenation shows "￥null".
        money.text="￥"+intent.getStringExtra("money")
        recv.layoutManager=GridLayoutManager(this,3)
        recv.adapter=adapter
    }

    override fun initListener() {
        czxy.setOnClickListener{
            WebActivity.toWebActivity(this,"https://h5.example/RechargeAgreement.html", "充值协议")
        }
        wxPayRL.setOnClickListener {
            payType=1
            wxPay.setImageResource(R.mipmap.check_press)
            aliPay.setImageResource(R.mipmap.check_norme)
        }
        aliPayRL.setOnClickListener {
            payType=2
            wxPay.setImageResource(R.mipmap.check_norme)
            aliPay.setImageResource(R.mipmap.check_press)
        }
        // Clears every flag before setting the tapped one; for example, tapping position 2 leaves
        // only the 500 entry checked.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            for(data in list){
                data.ischeck=false
            }
            list[i].ischeck=true
            adapter.notifyDataSetChanged()
        }
        // Tapping the input field drops any preset choice, so at pay time the loop finds money 0
        // and the typed value is used instead.
        moneyET.setOnClickListener {
            for(data in list){
                data.ischeck=false
            }
            adapter.notifyDataSetChanged()
        }
        pay.setOnClickListener {
            // The agreement checkbox must be ticked before any request is built.
            if(!dcheck.isChecked){
                ToastUtils.showShort("请阅读并同意充值协议")
                return@setOnClickListener
            }
            val map = getMap()
            var money=0
            // A checked preset takes priority over anything typed in moneyET.
            for(data in list){
                if(data.ischeck){
                    money=data.money
                }
            }
            if(money!=0){
                map["fee"]=money
            }else{
              // The typed text must parse as a Double: "12.5" becomes 12.5, while "" or "abc"
              // shows a toast and stops. Note that fee is an Int for presets and a Double for
              // typed amounts.
              if(moneyET.text.toString().toDoubleOrNull()==null){
                  ToastUtils.showShort("请输入金额")
                  return@setOnClickListener
              }
                map["fee"]=moneyET.text.toString().toDouble()
            }
            map["orderType"]=8
            map["userId"]=MyApplication.userId
            if(payType==1){
                mViewModel.wechatRecharge(getRequest(map))
            }else{
                mViewModel.alipayRecharge(getRequest(map))
            }
        }
    }

    override fun initData() {
        // Copies the server-signed fields into a PayReq and hands it to the WeChat app. The
        // outcome does not come back to this observer; it arrives later through Util.payResult.
        mViewModel.wxPayBean.observe(this, {
            val wxApi= WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            wxApi.registerApp("YOUR_WECHAT_APP_ID")
            val payReq = PayReq()
            payReq.appId =it.appid
            payReq.partnerId = it.partnerid //商户id
            payReq.prepayId = it.prepayid //预支付会话id
            payReq.packageValue = "Sign=WXPay"
            payReq.nonceStr = it.noncestr
            payReq.timeStamp = it.timestamp
            payReq.sign =it.sign
            wxApi.sendReq(payReq)
        })
        mViewModel.aliPayBean.observe(this, {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
            // is posted to mHandler so the UI work happens back on the main thread.
            val payRunnable = Runnable {
                val alipay = PayTask(this)
                val result: Map<String, String> = alipay.payV2(it.alipayStr, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
        })
        // 1015 shows a success toast, sets RESULT_OK and closes the screen. 1016 only shows a
        // failure toast. Any other value is ignored.
        Util.payResult.observe(this,{
            when(it){
                1015->{
                    ToastUtils.showShort("支付成功")
                    this.setResult(Activity.RESULT_OK)
                    this.finish()
                }
                1016->{
                    ToastUtils.showShort("支付失败")
                }
            }
        })
    }
    // Created during activity construction on the main thread, so handleMessage runs there. It
    // ignores msg.what and treats every message as an Alipay result map.
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as MutableMap<String?, String?>)
            val resultInfo: String = payResult.result
            val resultStatus: String = payResult.getResultStatus()
            // Only the status "9000" counts as success. Every other status is just logged and the
            // screen stays open.
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功")
                this@RechargeActivity.setResult(Activity.RESULT_OK)
                this@RechargeActivity.finish()
            } else {
                //支付失败
                LogUtil.v(resultStatus)
            }
        }
    }
    override fun getLayoutResId(): Int {
       return R.layout.activity_recharge
    }
// The fields are var so list entries can be toggled in place rather than replaced.
data class Money(var money:Int,var ischeck:Boolean)
}
