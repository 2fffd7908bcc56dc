/*
 * Shows a car and its current order while it is in use, and lets the user sound the horn, open,
 * close, return the car or view the return areas. initView copies carId and orderNo from the
 * intent into sMap. initData sends the car and order requests with that map and observes the view
 * model's LiveData. The car's business model picks which of three business requests runs next, and
 * each business reply fills the pricing text and the return area list. The order is also
 * re-requested on a schedule until onDestroy stops it, and a successful result from the return
 * screen closes this one.
 */
package com.cq.gdql.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson.JSON
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.R
import com.cq.gdql.base.OnlineAreaBean
import com.cq.gdql.ui.cars.AreaShowActivity
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.util.TextViewStyle
import com.cq.gdql.util.Util

import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_start_use_car.*
import kotlinx.coroutines.launch

class StartUseCarActivity : BaseVMActivity<HomeViewModel>() {
    private var returnCarList: List<OnlineAreaBean>? = null
    var carLongitude = 0.0
    var carLatitude = 0.0
    /**
     * A single thread that only drives the order polling scheduled in getOrderInfo; onDestroy
     * shuts it down.
     */
    private var executor = Executors.newSingleThreadScheduledExecutor()
    private var mFuture: ScheduledFuture<*>? = null
    var carId = ""
    var orderNo = ""
    /**
     * Shared request body for the car, order and business lookups. It holds only carId and
     * orderNo, which initView sets, so those lookups must not run before initView.
     */
    val sMap: HashMap<String,Any> = getMap()
    override fun getLayoutResId(): Int {
        return R.layout.activity_start_use_car
    }


    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "行驶中"
        // Both extras are required: a missing one throws NullPointerException here.
        carId = intent.getStringExtra("carId")!!
        orderNo = intent!!.getStringExtra("orderNo")!!
        sMap["carId"]=carId
        sMap["orderNo"]=orderNo
    }

    override fun initListener() {
        // One map is reused by all three car-operation buttons, and each clears it first so that
        // keys from an earlier press, such as actionType, are not sent again.
        val map =getMap()
        whistle.setOnClickListener {
            map.clear()
            map["carId"] = carId
            map["actionType"] = "1"
            map["operateType"] = "2"
            mViewModel.carOperate(getRequest(map))
        }
        open.setOnClickListener {
            map.clear()
            map["carId"] = carId
            map["operateType"] = "0"
            mViewModel.carOperate(getRequest(map))
        }
        close.setOnClickListener {
            map.clear()
            map["carId"] = carId
            map["operateType"] = "1"
            mViewModel.carOperate(getRequest(map))
        }
        returnCar.setOnClickListener {
            val intent = Intent(this@StartUseCarActivity, ReturnCarActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("carId", carId)
            // onActivityResult matches request code 1 and finishes this screen when the return
            // screen reports RESULT_OK.
            startActivityForResult(intent, 1)
        }
        returnCarInfo.setOnClickListener {
            // Nothing opens until a business reply has set a non-empty return area list; a null
            // list and an empty list both return early.
            if (returnCarList == null || returnCarList?.size ?: 0 <= 0) {
                return@setOnClickListener
            }
            val intent = Intent(this@StartUseCarActivity, AreaShowActivity::class.java)
            // The list is sent as a JSON string, along with the car position last stored from
            // carInfoById.
            intent.putExtra("vlist", JSON.toJSONString(returnCarList))
            intent.putExtra("carLatitude", carLatitude)
            intent.putExtra("carLongitude", carLongitude)
            intent.putExtra("navigation", true)
            startActivity(intent)
        }
    }


    override fun initData() {

        mViewModel.getCarInfoById(getRequest(sMap))
        mViewModel.getOrderByOrderNo(getRequest(sMap))
        // Only result code 1007 shows a toast; any other value is ignored.
        mViewModel.result.observe(this) {
            when (it) {
                1007 -> {
                    ToastUtils.showShort("操作成功")
                }
            }
        }

        mViewModel.carInfoById.observe(this) {
            carPlateno.text = "车牌号:${it.carPlateno}"
            // Stored for the return area screen that returnCarInfo launches.
            carLongitude = it.longitude
            carLatitude = it.latitude
            carBrand.text = "${it.brandName} ${it.carColor}   ${it.carSeat} 座 ${it.carControlType}"
            rechargeMileage.text = "${it.rechargeMileage} ${it.carType} "
            Glide.with(this)
                .load(it.carImage)
                .placeholder(R.mipmap.car)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(carImage)
            // The business model chooses the follow-up request: 1, 2 and 3 each call a different
            // business lookup. Any other value makes no request, which leaves chargingModel empty
            // and returnCarList null.
            when (it.carBusinessModel) {
                1 -> mViewModel.getTimeSharingBusinessByCarId(getRequest(sMap))
                2 -> mViewModel.getIntervalTimesharingBusinessByCarId(getRequest(sMap))
                3 -> mViewModel.getFreeBusinessByCarId(getRequest(sMap))
            }

        }

        mViewModel.orderInfo.observe(this) {
            orderTime.text = it.useCarTime
            orderUsecarduration.text = "${it.orderUsecarduration} 分钟"
            travelDistance.text = "${it.travelDistance} km "
            orderAmountActually.text = "￥${it.orderAmountActually}"
            ordernum.text = it.orderNo
            orderType.text = Util.orderTypeMap[it.orderType]
        }

        mViewModel.timeSharingBusiness.observe(this) {
            returnCarList=it.vehicleAreaLst
            // Case 2 shows only the time rate, case 3 shows the time and mileage rates, and any
            // other method shows only the mileage rate. The rate values are passed again as the
            // parts of the text to color.
            when (it.chargingMethod) {
                2 -> {
                    TextViewStyle.setSpannableText(
                        chargingModel,
                        "计费:${it.timeToll}元/分钟",
                        it.timeToll,
                        resources.getColor(R.color.colorPrimary),
                        null
                    )
                }
                //混合计费
                3 -> {
                    TextViewStyle.setSpannableText(
                        chargingModel,
                        "计费:${it.timeToll}元/分钟+${it.mileageToll}元/公里",
                        it.timeToll,
                        resources.getColor(R.color.colorPrimary),
                        it.mileageToll,
                        resources.getColor(R.color.colorPrimary)
                    )
                }
                else -> {
                    TextViewStyle.setSpannableText(
                        chargingModel,
                        "${it.mileageToll}元/公里",
                        it.mileageToll,
                        resources.getColor(R.color.colorPrimary),
                        null
                    )
                }
            }
        }
        // Like the other business observers, this one replaces returnCarList, so the last reply to
        // arrive decides which areas returnCarInfo shows.
        mViewModel.freeBusinessBeanBusiness.observe(this){
            returnCarList=it.vehicleAreaLst
            TextViewStyle.setSpannableText(
                chargingModel,
                "计费:${it.overtimeFee}元/分钟+${it.overmmileageFee}元/公里",
                "${it.overtimeFee}",
                resources.getColor(R.color.colorPrimary),
                "${it.overmmileageFee}",
                resources.getColor(R.color.colorPrimary)
            )
        }
        mViewModel.intervalTimeBeanBusiness.observe(this){
            returnCarList=it.vehicleAreaLst
            TextViewStyle.setSpannableText(
                chargingModel,
                "区间价格:${it.intervalPrice}元",
                "${it.intervalPrice}",
                resources.getColor(R.color.colorPrimary),
                null
            )
        }
        // Starts the periodic order refresh after the one-off requests above.
        getOrderInfo()
    }


    private fun getOrderInfo() {
        // The first run comes after 5 seconds, then 30 seconds after each run ends. Each run only
        // launches a coroutine on lifecycleScope, so it returns at once.
        mFuture = executor.scheduleWithFixedDelay({
            lifecycleScope.launch {
                mViewModel.getOrderByOrderNo(getRequest(sMap))
            }
        }, 5, 30, TimeUnit.SECONDS)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further polls, and the executor itself is shut down. Any
        // coroutine already launched is cancelled along with lifecycleScope.
        mFuture?.cancel(true)
        executor.shutdownNow()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the return screen ends this activity; a cancelled return leaves
        // it running.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
}
