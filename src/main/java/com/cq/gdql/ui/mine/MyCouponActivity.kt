/*
 * Shows the user's coupons under four status tabs. When started with an orderNo extra, it shows
 * that order's coupons instead, and the user picks one to return. The navigator's callback
 * getIndex reloads through getData, and the couponBeanInfo observer replaces list and redraws.
 * getData also sets orderNo, which item clicks read to choose between returning a result and
 * opening the coupon's detail screen.
 */
package com.cq.gdql.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.MyCouponAdapter
import com.cq.gdql.base.CouponBean
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.cq.gdql.util.MyCommonNavigator
import com.cq.gdql.util.NavigatorLitener
import kotlinx.android.synthetic.main.activity_my_coupon.*
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MyCouponActivity : BaseVMActivity<MineViewModel>(), NavigatorLitener {

    /**
     * Tab order matters because getIndex passes the index straight to getData as the status.
     */
    private val titles = listOf("全部", "未使用", "已使用", "已过期")
    private var list: MutableList<CouponBean> = ArrayList()
    var adapter: MyCouponAdapter = MyCouponAdapter(R.layout.coupon_item, list)
    var orderNo = ""

    override fun getLayoutResId() = R.layout.activity_my_coupon

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "优惠券"
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter

        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = MyCommonNavigator(
            titles.size,
            titles,findViewById<MagicIndicator>(R.id.titlemagic),this
        )
        titlemagic.navigator = navigator

        // Loads with status 1, so couponType "1" is sent unless an orderNo extra is present.
        getData(1)
    }

    override fun initListener() {
        // Shown whenever the loaded list is empty.
        adapter.setEmptyView(R.layout.empty)
        adapter.setOnItemClickListener { adapter, view, position ->
            // Opened for an order: hand the chosen coupon back to the caller
            if (orderNo.isNotEmpty()){
                val intent = Intent()
                intent.putExtra("cid", list[position].couponId)
                intent.putExtra("money", list[position].couponAmount)
                intent.putExtra("couponDetail", list[position].couponName)
                // The caller reads cid, money and couponDetail from this result.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }else{
                val intent = Intent(this, CouponDetailActivity::class.java)
                intent.putExtra("couponId", list[position].couponId)
                startActivity(intent)
            }
        }
    }

    private fun getData(status: Int) {
        val map = HashMap<String, Any>()
        if (intent.hasExtra("orderNo")) {
            // A null extra becomes the text "null" in this template, so orderNo is non-empty
            // whenever the key exists. Until this runs, orderNo stays empty and taps open details.
            orderNo = "${intent.getStringExtra("orderNo")}"
            map["orderNo"] = orderNo
            with(mViewModel) {
                // In order mode the status is ignored, so every tab reloads the same order's
                // coupons.
                selectCouponUserByOrderList(getRequest(map))
            }
        } else {
            map["userId"] = MyApplication.userId
            // Status 0 leaves couponType out of the request, so no type filter is applied. For
            // example, index 2 sends couponType "2".
            if (status != 0) {
                map["couponType"] = status.toString()
            }

            with(mViewModel) {
                selectBCouponUserList(getRequest(map))
            }
        }
    }

    override fun initData() {
        with(mViewModel) {
            couponBeanInfo.observe(this@MyCouponActivity, Observer {
                list.clear()
                list.addAll(it)
                adapter.notifyDataSetChanged()
            })
        }
    }

    override fun getIndex(index: Int) {
        // Each tab switch issues a new request, and the observer then replaces the list.
        getData(index)
    }
}
