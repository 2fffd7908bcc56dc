/*
 * Shows one car's details together with the list of comments on it, for the car id passed in the
 * launching intent. initView reads the id, wires the list and sends two view-model requests using
 * one map holding that id. initData registers observers: one fills the header views and image from
 * the car info, the other refills the comment list.
 */
package com.cq.gdql.ui.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.R
import com.cq.gdql.adapter.EvaluationAdapter
import com.cq.gdql.base.EvaluationBean
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import java.util.ArrayList

class CarEvaluationActivity : BaseVMActivity<HomeViewModel>() {
    var carId: String = ""
    /**
     * Backing list for the adapter below. The observer refills this same object in place instead
     * of replacing it, so the adapter keeps the reference it was built with.
     */
    val mDataList: MutableList<EvaluationBean> = ArrayList()
    var adapter = EvaluationAdapter(R.layout.evaluateitem, mDataList)
    override fun getLayoutResId(): Int = R.layout.activity_car_evaluate

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "车辆评价"
        carId = intent.getStringExtra("carId").toString()
        findViewById<RecyclerView>(R.id.recv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recv).adapter = adapter
        // The one map carries "carId" for both requests, so car info and comments are fetched for
        // the same car.
        var map = getMap()
        map.put("carId", carId)
        mViewModel.getCarInfoById(getRequest(map))
        mViewModel.carCommentList(getRequest(map))
    }

    override fun initData() {
        mViewModel.carInfoById.observe(this) {
            // The view with id rechargeMileage shows car type and control type, separated by a
            // space.
            var car_plateno = findViewById<TextView>(R.id.rechargeMileage)
            car_plateno.setText(it.carType + " " + it.carControlType)
            var carPlateno = findViewById<TextView>(R.id.carPlateno)
            carPlateno.text = "车牌号:" + it.carPlateno
            var carBrand = findViewById<TextView>(R.id.carBrand)
            carBrand.text =
                it.brandName + " " + it.carColor + "   " + it.carSeat + " 座 "
            // The placeholder shows until the image loads. Each bitmap is cropped to corners of
            // radius 10 px.
            Glide.with(this)
                .load(it.carImage)
                .placeholder(R.mipmap.car)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(findViewById<ImageView>(R.id.carImage))
        }
        mViewModel.evaluationBean.observe(this){
            // Clear then addAll swaps the contents rather than appending, so a repeated emission
            // never duplicates comments.
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {

    }


}
