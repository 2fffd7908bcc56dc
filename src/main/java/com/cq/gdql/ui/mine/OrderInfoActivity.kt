/*
 * Shows the details of one order. initView reads orderNo and isCar from the intent and requests
 * the order. The orderInfo observer fills the common fields and picks the status text, colour and
 * visible rows from orderStatus. It then stores carId and orderStatus and requests the car by
 * carId. The carInfoById observer fills in the plate, description and image. The car request is
 * chained after the order request, so car details appear only once an order has arrived.
 */
package com.cq.gdql.ui.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.R
import com.cq.gdql.ui.home.ReimbursementActivity
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.util.Util
import kotlinx.android.synthetic.main.activity_order_info.*

class OrderInfoActivity : BaseVMActivity<HomeViewModel>() {

    var orderNo = ""
    var isCar = false
    var carId = ""
    var orderStatus = -1

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, Kotlin's toString on null gives the text "null", and that text
        // is what gets sent as orderNo.
        orderNo = intent.getStringExtra("orderNo").toString()
        titleTV.text = "订单详情"
        isCar = intent.getBooleanExtra("isCar", false)
        val map = getMap()
        map["orderNo"] = orderNo
        mViewModel.getOrderByOrderNo(getRequest(map))
    }

    override fun getLayoutResId() = R.layout.activity_order_info

    override fun initListener() {
        // The reimbursement screen gets the same orderNo that was used to load this page.
        bx.setOnClickListener {
            startActivity(Intent(this, ReimbursementActivity::class.java).apply {
                putExtra("orderNo", orderNo)
            })
        }
    }

    override fun initData() {
        mViewModel.carInfoById.observe(this, Observer {
            carPlateno.text = "车牌号:" + it.carPlateno
            carBrand.text =
                it.brandName + " " + it.carColor + "   " + it.carSeat + " 座 \n" + it.carPowerType + "  " + it.carControlType + " "
            // The carbot image shows while loading. RoundedCorners(10) rounds the corners with a
            // 10-pixel radius.
            Glide.with(this).load(it.carImage)
                .placeholder(R.mipmap.carbot)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(carImage)
        })

        mViewModel.orderInfo.observe(this, Observer {
            orderType.text = Util.orderTypeMap[it.orderType]
            orderTime.text = it.orderTime
            orderNoTV.text = it.orderNo

            // Statuses 0, 1, 2 and 8 count as in progress, 4 as cancelled, and 3 and 5 as
            // completed. Any other value, for example 6, matches no branch, so the status text and
            // optional rows keep their layout defaults.
            when (it.orderStatus) {
                0,1,2,8 -> {
                    status.text = "行程中"
                    status.setTextColor(Color.BLUE)
                    // The return-car control is hidden when the page was opened with isCar true.
                    returnCar.visibility = if(isCar) View.GONE else View.VISIBLE

                    useCarTimeRL.visibility = View.VISIBLE
                    travelDistanceRL.visibility = View.VISIBLE
                    orderUsecardurationRL.visibility = View.VISIBLE

                    useCarTime.text = it.useCarTime
                    travelDistance .text = it.travelDistance+"Km"
                    orderUsecarduration.text = it.orderUsecarduration+"分钟"
                }
                4 -> {
                    status.text = "已取消"
                    status.setTextColor(Color.GRAY)
                    orderCancelReasonRL.visibility = View.VISIBLE
                    orderCancelTimeRL.visibility = View.VISIBLE
                    orderCancelReason.text = it.orderCancelReason
                    orderCancelTime.text = it.orderCancelTime
                }
                3,5 -> {
                    status.text = "已完成"
                    status.setTextColor(Color.BLACK)
                    botLL.visibility = if(isCar)  View.GONE else View.VISIBLE
                    useCarTimeRL.visibility = View.VISIBLE
                    travelDistanceRL.visibility = View.VISIBLE
                    orderUsecardurationRL.visibility = View.VISIBLE
                    orderAmountActuallyRL.visibility = View.VISIBLE
                    backCarTimeRL.visibility = View.VISIBLE
                    backCarLocationRL.visibility = View.VISIBLE
                    payTypeRL.visibility = View.VISIBLE

                    useCarTime.text = it.useCarTime
                    backCarTime.text = it.backCarTime
                    backCarLocation.text = it.backCarLocation
                    // Type 2 is labelled WeChat Pay. Every other value, including an unset one, is
                    // labelled Alipay.
                    payType.text = if(it.payType==2) "微信支付" else "支付宝支付"
                    travelDistance .text = it.travelDistance+"Km"
                    orderUsecarduration.text = it.orderUsecarduration+"分钟"
                    orderAmountActually.text = "${it.orderAmountActually}元"

                }

            }
            // These run for every status and every order update, so each update sends a new car
            // request.
            carId = it.carId
            orderStatus = it.orderStatus
            val map = getMap()
            map["carId"] = it.carId
            mViewModel.getCarInfoById(getRequest(map))
        })
    }
}
