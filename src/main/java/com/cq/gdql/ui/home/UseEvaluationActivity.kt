/*
 * Lets the user rate and comment on an order. It loads the car for the given carId to show its
 * plate, details and photo, and tracks the star score from the rating bar. It then submits
 * content, score and orderNo as a comment and closes the screen when the view model reports a
 * result.
 */
package com.cq.gdql.ui.home

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.R
import com.cq.gdql.base.CarInfo
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.util.RatingBar

class UseEvaluationActivity : BaseVMActivity<HomeViewModel>() {
    /**
     * Star score last reported by the rating bar; it stays 0 if the user never touches the stars,
     * and that 0 is submitted.
     */
    var startNum = 0f
    var orderNo = ""
    var carId = ""
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "用车评价"
        // The launching intent must supply both extras; a missing one throws here.
        orderNo = intent.getStringExtra("orderNo")!!
        carId = intent.getStringExtra("carId")!!
        val map = getMap()
        map["carId"] = carId
        mViewModel.getCarInfoById(getRequest(map))
    }

    override fun initListener() {
        findViewById<Button>(R.id.commit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only an empty comment is rejected; whitespace-only text passes.
                if (findViewById<EditText>(R.id.content).text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入评价")
                    return
                }
                val map = getMap()
                map["content"] = findViewById<EditText>(R.id.content).text.toString()
                map["score"] = startNum
                map["orderNo"] = orderNo
                mViewModel.orderComment(getRequest(map))
            }

        })
        findViewById<RatingBar>(R.id.rating).setOnStarChangeListener(object :
            RatingBar.OnStarChangeListener {
            override fun onStarChanged(score: Float, pos: Int) {
                startNum = score
            }
        })
    }

    override fun initData() {
        mViewModel.carInfoById.observe(this, object : Observer<CarInfo> {
            override fun onChanged(t: CarInfo?) {
                findViewById<TextView>(R.id.carPlateno).text = "车牌号:" + t!!.carPlateno
                findViewById<TextView>(R.id.carBrand).text =
                    "${t!!.brandName} ${t!!.carColor}   ${t!!.carSeat} 座 "
                findViewById<TextView>(R.id.rechargeMileage).text =
                    "${t!!.rechargeMileage} ${t!!.carType} ${t!!.carControlType}"
                // The placeholder shows until the car image loads, and the image is drawn with
                // 10-pixel rounded corners.
                Glide.with(this@UseEvaluationActivity).load(t!!.carImage)
                    .placeholder(R.mipmap.carbot)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                    .into(findViewById<ImageView>(R.id.carimg))
            }
        })
        // Any value posted to result, whatever its number, shows the success toast and closes the
        // screen.
        mViewModel.result.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                ToastUtils.showShort("评价成功")
                finish()
            }
        })

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_use_evaluation
    }
}
