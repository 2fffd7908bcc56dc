/*
 * Shows one coupon's details. initData requests the current user's coupon records for the
 * "couponId" extra, then fills the text views from the observed couponBeanInfo list.
 */
package com.cq.gdql.ui.mine

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.mine.viewmodel.MineViewModel

class CouponDetailActivity : BaseVMActivity<MineViewModel>() {
    override fun getLayoutResId() = R.layout.activity_coupon_detail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "优惠券详情"
    }

    override fun initListener() {

    }

    override fun initData() {
        // The request is sent before the observer is attached, but LiveData hands its latest value
        // to an observer when it attaches, so an early reply still reaches the views.
        mViewModel.selectBCouponUserList(getRequest(hashMapOf("userId" to MyApplication.userId, "couponId" to intent.getStringExtra("couponId").toString())))
        mViewModel.couponBeanInfo.observe(this, Observer {
            // An empty list leaves the layout as inflated; when several records come back, only
            // the first is shown.
            if (it.isNotEmpty()){
                var data = it[0]
                findViewById<TextView>(R.id.couponAmount).text = "￥"+data.couponAmount
                findViewById<TextView>(R.id.time).text = "${data.couponBegintime}至${data.couponEndtime}"
                findViewById<TextView>(R.id.couponRemarks).text = data.couponRemarks
                findViewById<TextView>(R.id.couponCondition).text = data.couponName
                findViewById<TextView>(R.id.couponNo).text = data.couponNo
                findViewById<TextView>(R.id.couponCondition1).text = data.couponCondition
                // couponNoType 1 shows the cash label; every other value shows the discount label.
                findViewById<TextView>(R.id.couponType).text = if (data.couponNoType == 1){
                    "现金"
                }else{
                    "折扣"
                }
            }
        })
    }


}
