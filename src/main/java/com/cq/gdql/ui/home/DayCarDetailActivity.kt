/*
 * Shows the details of one daily-rental car, opened from DayCarActivity with the car id, phone
 * number and three description texts as extras. The descriptions are shown straight from the
 * intent. The car id is put into one map that drives two view-model requests: car info for the
 * header and the daily-rent configuration for price and deposit. A button opens the phone dialer
 * with the passed number.
 */
package com.cq.gdql.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.R
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.util.TextViewStyle
import com.cq.gdql.util.Util

class DayCarDetailActivity : BaseVMActivity<HomeViewModel>() {
    override fun getLayoutResId(): Int = R.layout.activity_day_car_detail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "车辆详情"
        findViewById<TextView>(R.id.rightTV).text = "计价规则"
        // The location line, two image views and a divider are hidden here. The carInfoById
        // observer later sets the location text but never changes its visibility.
        findViewById<TextView>(R.id.carLocationDetail).visibility = View.GONE
        findViewById<ImageView>(R.id.carInfoview1).visibility = View.GONE
        findViewById<ImageView>(R.id.carInfoview2).visibility = View.GONE
        findViewById<View>(R.id.view).visibility = View.GONE
        findViewById<TextView>(R.id.overtimeDetail).text =
            intent.getStringExtra("overtimeDetail")
        findViewById<TextView>(R.id.depositDes).text =
            intent.getStringExtra("depositDes")

        findViewById<TextView>(R.id.beCarefulDes).text =
            intent.getStringExtra("beCarefulDes")
    }

    override fun initListener() {
        findViewById<Button>(R.id.call).setOnClickListener {
            // The number is read from the activity's intent before the local val below shadows the
            // name intent. After that line, intent refers to the dial intent.
            val phonenumber = intent.getStringExtra("phonenumber")
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:$phonenumber")
            intent.data = data
            startActivity(intent)
        }
    }

    override fun initData() {
        val map = getMap()
        // The !! throws at once if the "carId" extra is missing, before any request is sent.
        map.put("carId", intent.getStringExtra("carId")!!)
        mViewModel.getCarInfoById(getRequest(map))

        mViewModel.carInfoById.observe(this) {
            var car_plateno = findViewById<TextView>(R.id.carLocationDetail)
            car_plateno.text = it.carLocationDetail + " " + Util.divide(it.distance, 1000, 2) + "Km "
            var carPlateno = findViewById<TextView>(R.id.carPlateno)
            carPlateno.text = "车牌号:" + it.carPlateno
            var carBrand = findViewById<TextView>(R.id.carBrand)
            carBrand.text =
                it.brandName + " " + it.carColor + "   " + it.carSeat + " 座 "
            var rechargeMileage = findViewById<TextView>(R.id.rechargeMileage)
            rechargeMileage.text =
                it.rechargeMileage + " " + it.carType + " " + it.carControlType
            Glide.with(this)
                .load(it.carImage)
                .placeholder(R.mipmap.car)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(findViewById<ImageView>(R.id.carImage))
        }
        // The same map, holding only carId, is reused for the configuration request. This request
        // and the car-info request are both sent before their observers are registered.
        mViewModel.selectDailyrentConfiguration(getRequest(map))
        mViewModel.dayCarRequest.observe(this) {
            var chargingModel = findViewById<TextView>(R.id.chargingModel)
            // The full label and the price text are passed separately, along with colorPrimary.
            // For example, a price of 199 gives the label "计价规则:199元/天" with the substring "199".
            TextViewStyle.setSpannableText(
                chargingModel,
                "计价规则:" + it.dailyRentPrice + "元/天",
                it.dailyRentPrice.toString(),
                resources.getColor(R.color.colorPrimary),
                null
            )
            var dailyRentPrice = findViewById<TextView>(R.id.dailyRentPrice)
            dailyRentPrice.text = "￥" + it.dailyRentPrice
            var dailyRentDeposit = findViewById<TextView>(R.id.dailyRentDeposit)
            dailyRentDeposit.text = "￥" + it.dailyRentDeposit

        }
    }

}
