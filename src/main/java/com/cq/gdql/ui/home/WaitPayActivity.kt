/*
 * Shows an unpaid order and lets the user pay it by WeChat, Alipay or account balance, optionally
 * with a coupon. initData asks HomeViewModel for the order by orderNo and observes LiveData for
 * the order details and for each payment route's response, while the pay button sends the request
 * that matches payType. A success from the Alipay handler, the balance result or Util.payResult
 * shows a toast, opens UseEvaluationActivity for the same order and car, and finishes this screen.
 * The orderNo and carId taken from the launching intent are used by each request.
 */
package com.cq.gdql.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.alipay.sdk.app.PayTask
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.R
import com.cq.gdql.base.OrderInfo
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.ui.mine.MyCouponActivity
import com.cq.gdql.mvp.model.PayResult
import com.cq.gdql.util.Util
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yzq.coroutineretofitmvvm.util.LogUtil
import kotlinx.android.synthetic.main.activity_wait_pay.*

class WaitPayActivity : BaseVMActivity<HomeViewModel>() {

    // Stays null until the orderInfo LiveData delivers, and the coupon handling in
    // onActivityResult dereferences it with !!, so it must be set by then.
    var orderInfo: OrderInfo? = null

    var orderNo = ""
    var carId = ""

    // An empty value means no coupon, and the pay request includes couponId only when it is
    // non-empty.
    var couponId = ""

    // In the pay click handler, any value other than 1 or 2 is sent to balancePay.
    var payType = 1 //1.微信支付2.支付宝支付3.余额支付


    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as MutableMap<String, String>)
            val resultStatus = payResult.getResultStatus()
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功")
                startPj()
                finish()
            } else {
                LogUtil.v(resultStatus!!)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "待支付"
        orderNo = intent.getStringExtra("orderNo")!!
        carId = intent.getStringExtra("carId")!!
    }

    override fun initListener() {
        // Builds the request map from orderNo plus the optional couponId, then picks the ViewModel
        // call by payType.
        pay.setOnClickListener {
            val map = getMap()
            map["orderNo"] = orderNo
            if (couponId.isNotEmpty())
                map["couponId"] = couponId
            when (payType) {
                1 -> {
                    mViewModel.wechatPayApp(getRequest(map))
                }
                2 -> {
                    mViewModel.alipayApp(getRequest(map))
                }
                else -> {
                    mViewModel.balancePay(getRequest(map))
                }
            }
        }

        selcou.setOnClickListener {
            startActivityForResult(Intent(this, MyCouponActivity::class.java).apply {
                putExtra("orderNo", orderNo)
            }, 2)
        }

        // The three rows act as one choice: each one sets payType, marks its own check icon
        // pressed and resets the other two.
        wxPayRL.setOnClickListener {
            payType = 1
            wxPay.setImageResource(R.mipmap.check_press)
            aliPay.setImageResource(R.mipmap.check_norme)
            balancePay.setImageResource(R.mipmap.check_norme)
        }

        aliPayRL.setOnClickListener {
            payType = 2
            wxPay.setImageResource(R.mipmap.check_norme)
            aliPay.setImageResource(R.mipmap.check_press)
            balancePay.setImageResource(R.mipmap.check_norme)
        }

        balancePayRL.setOnClickListener {
            payType = 3
            wxPay.setImageResource(R.mipmap.check_norme)
            aliPay.setImageResource(R.mipmap.check_norme)
            balancePay.setImageResource(R.mipmap.check_press)
        }
    }

    override fun initData() {
        val map = getMap()
        map["orderNo"] = orderNo
        mViewModel.getOrderByOrderNo(getRequest(map))

        mViewModel.orderInfo.observe(this, Observer {
            this.orderInfo = it
            // Only carUseType 1 shows the WeChat and Alipay rows, and any other value leaves just
            // the balance row visible.
            if (it.carUseType == 1) {
                wxPayRL.visibility = View.VISIBLE
                aliPayRL.visibility = View.VISIBLE
            } else {
                wxPayRL.visibility = View.GONE
                aliPayRL.visibility = View.GONE
            }
            useCarTime.text = it.useCarTime
            orderUsecarduration.text = it.orderUsecarduration + " "+ "分钟"
            travelDistance.text = it.travelDistance.toString() + " " + "km "
            orderAmountActually.text = "￥" + it.orderAmountActually
            orderAmountPremium.text = "￥" + it.orderAmountPremium
            orderAmountsPayable.text = "￥" + it.orderAmountsPayable
        })
        mViewModel.wxPayBean.observe(this, Observer {
            // Fills a PayReq from the server's prepay fields, with packageValue fixed to
            // "Sign=WXPay", and sends it to WeChat through the registered API.
            val msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            msgApi.registerApp("YOUR_WECHAT_APP_ID")
            val request = PayReq()
            request.appId = it.appid
            request.partnerId = it.partnerid
            request.prepayId = it.prepayid
            request.packageValue = "Sign=WXPay"
            request.nonceStr = it.noncestr
            request.timeStamp = it.timestamp
            request.sign = it.sign
            msgApi.sendReq(request)
        })

        mViewModel.aliPayBean.observe(this, Observer {
            // The Alipay SDK call blocks, so it runs off the main thread and reports back via mHandler
            val payRunnable = Runnable {
                val alipay = PayTask(this)
                val result = alipay.payV2(it.alipayStr, true)

                // The value of what is not read by mHandler, which uses only obj.
                val msg = Message().apply {
                    what = 1
                    obj = result
                }
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
        })

        mViewModel.balancePayResult.observe(this, Observer {
            // Only code 10002 from balancePay is treated as success, and other values are ignored.
            if (it == 10002) {
                ToastUtils.showShort("支付成功")
                startPj()
                finish()
            }
        })

        // Shared result on Util, where 1015 means success and 1016 means failure; any other code
        // is ignored.
        Util.payResult.observe(this, Observer {
            if (it == 1015) {
                ToastUtils.showShort("支付成功")
                startPj()
                finish()
            } else if (it == 1016) {
                ToastUtils.showShort("支付失败")
            }
        })
    }

    // Each caller calls finish() right after this, so the evaluation screen replaces the payment
    // screen.
    fun startPj(){
        startActivity(Intent(this, UseEvaluationActivity::class.java).apply {
            putExtra("orderNo", orderNo)
            putExtra("carId", carId)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result for request code 1 closes this screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish()
        }

        // Coupon picked in MyCouponActivity. The remaining amount is payable minus the coupon
        // money, and a missing money extra counts as 0. For example, with payable 30 and money 10
        // the remainder is 20, so the display shows premium + 20. With money 40 the remainder is
        // -10, which is at most 0, so only the premium is shown.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            val money = data?.getIntExtra("money", 0)?.toDouble()
            couponId = data?.getStringExtra("cid").toString()
            couponName.text = data?.getStringExtra("couponDetail")

            val shengyu = orderInfo?.orderAmountsPayable!! - money!!
            if (shengyu <= 0) {
                orderAmountActually.text = "￥" + orderInfo?.orderAmountPremium
            } else {
                orderAmountActually.text =
                    "￥" + (orderInfo?.orderAmountPremium!! + shengyu)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_wait_pay
}
