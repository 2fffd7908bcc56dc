/*
 * Lets the user pay a deposit by one of three methods and reports the outcome. The amount comes
 * from selectDepositList: initView requests it and the observer in initData stores it in
 * depositNum and shows it. The three rows set payType. payButton sends depositNum to the matching
 * ViewModel call. The observers of wxPayBean, aliPayBean and alipayFreez then start the WeChat or
 * Alipay SDK. Alipay results come back through mHandler on the main thread, and WeChat results
 * arrive through Util.payResult. depNum is only read from the intent and handed on to
 * ReturnDepositActivity.
 */
package com.cq.gdql.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.alipay.sdk.app.PayTask
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.mine.ReturnDepositActivity
import com.cq.gdql.ui.mine.WebActivity
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.cq.gdql.mvp.model.PayResult
import com.cq.gdql.util.Util
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yzq.coroutineretofitmvvm.util.LogUtil

import kotlinx.android.synthetic.main.activity_deposit_pay.*

class DepositPayActivity : BaseVMActivity<MineViewModel>() {
    //1微信 2支付宝 3支付宝冻结
    var payType = 1
    //押金的变量
    var depositNum = 500.00
    //需要退押金的变量
    var depNum = 0.00

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "押金充值"
        rightTV.text = "申请退押金"
        // Defaults to 0.00 when the caller gave no "depNum" extra; that value is then forwarded as
        // "applyAmt".
        depNum = intent.getDoubleExtra("depNum",0.00)
        // The request carries no parameters; its answer overwrites the 500.00 default in the
        // selectDepositList observer.
        mViewModel.selectDepositList(getRequest(null))
    }

    override fun initListener() {
        // Each row sets payType and marks only its own icon as pressed, so one choice is visible;
        // with no tap, payType stays 1 and WeChat is used.
        wxPayRL.setOnClickListener {
            payType = 1
            wxPay.setImageResource(R.mipmap.check_press)
            aliPay.setImageResource(R.mipmap.check_norme)
            ysq.setImageResource(R.mipmap.check_norme)
        }
        aliPayRL.setOnClickListener {
            payType = 2
            wxPay.setImageResource(R.mipmap.check_norme)
            aliPay.setImageResource(R.mipmap.check_press)
            ysq.setImageResource(R.mipmap.check_norme)
        }
        ysqRL.setOnClickListener {
            payType = 3
            wxPay.setImageResource(R.mipmap.check_norme)
            aliPay.setImageResource(R.mipmap.check_norme)
            ysq.setImageResource(R.mipmap.check_press)
        }
        payButton.setOnClickListener {
            if (!yjxy.isChecked){
                ToastUtils.showShort("请阅读并同意押金协议")
                return@setOnClickListener
            }
            // fee is read at tap time, so a tap before the deposit list answers sends the 500.00
            // default.
            val hashMap = getMap().apply {
                this["fee"] = depositNum
                this["orderType"] = 7
                this["userId"] = MyApplication.userId
            }
            // Any payType other than 1 or 2, in practice 3, goes to alipayFreeze.
            if (payType == 1) {
                mViewModel.wechatRecharge(getRequest(hashMap))
            } else if (payType == 2) {
                mViewModel.alipayRecharge(getRequest(hashMap))
            } else {
                mViewModel.alipayFreeze(getRequest(hashMap))
            }
        }
        xyStr.setOnClickListener {
            WebActivity.toWebActivity(
                this@DepositPayActivity,
                "https://h5.app.example/depositagreement.html",
                "押金协议"
            )
        }
        rightTV.setOnClickListener {
            startActivity(Intent(this, ReturnDepositActivity::class.java).putExtra("applyAmt", depNum))
        }
    }

    override fun initData() {
        mViewModel.wxPayBean.observe(this, Observer {
            // The PayReq fields are copied from the server response except packageValue, which is
            // a fixed literal; the sendReq result is only logged, and the payment outcome reaches
            // this screen through Util.payResult.
            val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            iwxapi.registerApp("YOUR_WECHAT_APP_ID")
            val payReq = PayReq()
            payReq.appId = it.appid
            payReq.partnerId = it.partnerid
            payReq.prepayId = it.prepayid
            payReq.packageValue = "Sign=WXPay"
            payReq.nonceStr = it.noncestr
            payReq.timeStamp = it.timestamp
            payReq.sign = it.sign
            val sendReq = iwxapi.sendReq(payReq)
            LogUtil.v(sendReq.toString())

        })
        mViewModel.aliPayBean.observe(this, Observer {
            // payV2 blocks until the user finishes, so it runs on a new thread, and the result is
            // posted to mHandler so the toast and finish happen on the main thread.
            val runnable = Runnable {
                // 构造PayTask 对象
                val alipay = PayTask(this)
                // 调用支付接口，获取支付结果
                val result = alipay.payV2(it.alipayStr, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 异步调用
            val payThread = Thread(runnable)
            payThread.start()
        })
        mViewModel.alipayFreez.observe(this, Observer {
            // Same flow as aliPayBean, fed by the freeze order string; both paths share mHandler,
            // which cannot tell them apart.
            val runnable = Runnable {
                // 构造PayTask 对象
                val alipay = PayTask(this)
                // 调用支付接口，获取支付结果
                val result = alipay.payV2(it.alipayStr, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 异步调用
            val payThread = Thread(runnable)
            payThread.start()
        })
        Util.payResult.observe(this, Observer {
            // 1015 and 1016 are result codes published through Util.payResult; only 1015
            // finishes the screen, and other codes are ignored.
            if (it == 1015) {
                ToastUtils.showShort("支付成功")
                finish()
            } else if (it == 1016) {
                ToastUtils.showShort("支付失败")
            }
        })
        mViewModel.selectDepositList.observe(this,{
            // The value is converted to Double and shown; every later payButton tap sends this
            // amount as fee.
            this.depositNum  =  it.toDouble()
            money.text = "$depositNum "
        })
    }
    // Created with the no-argument Handler, so it runs on the thread that built the activity;
    // msg.what is not checked. msg.obj is cast to the string map that payV2 returned. A
    // resultStatus of "9000" toasts and closes the screen; any other status is only logged and the
    // screen stays open for another attempt.
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as MutableMap<String, String>)
            val resultInfo: String = payResult.result
            val resultStatus: String = payResult.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功")
                finish()
            } else {
                LogUtil.v(resultStatus)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_deposit_pay
    }
}
