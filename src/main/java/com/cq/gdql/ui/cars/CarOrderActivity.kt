/*
 * Shows the owner's car orders, filtered by status through a four-tab strip above a
 * pull-to-refresh list. Each load goes through getData, which records the status, builds a request
 * with userId, orderStatus and an optional carId, and asks the view model. The observer of
 * carOrderinfo then replaces the list contents. The starting tab comes from the "type" extra, and
 * requestEnd stops the refresh indicator once a request finishes.
 */
package com.cq.gdql.ui.cars

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.MyorderAdapter
import com.cq.gdql.base.OrderInfo
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import com.cq.gdql.ui.mine.OrderInfoActivity
import com.cq.gdql.util.MyCommonNavigator
import com.cq.gdql.util.NavigatorLitener
import kotlinx.android.synthetic.main.activity_my_order.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 车辆订单
 */
class CarOrderActivity : BaseVMActivity<CarMainViewModel>(), NavigatorLitener {
    var status = 0
    private var mDataList = mutableListOf<OrderInfo>()
    /**
     * There are four titles, matching the count of 4 given to MyCommonNavigator.
     */
    private val titles = listOf("全部", "行程中", "待支付", "待评价")
    private var carId = ""
    var adapter = MyorderAdapter(R.layout.order_item, mDataList)

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "车辆订单"
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
        var commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MyCommonNavigator(4, titles, titlemagic, this)
        titlemagic.navigator = commonNavigator
        status = intent.getIntExtra("type", 0)
        // String interpolation turns a missing extra into the text "null", so getData checks for
        // that as well as for an empty string.
        carId = "${intent.getStringExtra("carId")}"
        // Selects the starting tab to match the status read from the intent.
        titlemagic.onPageSelected(status)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, OrderInfoActivity::class.java).apply {
                putExtra("orderNo", mDataList[position].orderNo)
                putExtra("isCar", true)
            })
        }
        adapter.setEmptyView(R.layout.empty)
        // A refresh reloads the last used status.
        srl.setOnRefreshListener {
            getData(status)
        }
        srl.setEnableLoadMore(false)
    }

    override fun initData() {
        mViewModel!!.carOrderinfo.observe(this, Observer<List<OrderInfo>> {

            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
        })
        // Starts the first load through the refresh listener, using the status taken from the
        // intent.
        srl.autoRefresh()
    }

    /**
     * The tab index doubles as the orderStatus code, so 0 to 3 map to the four titles in order.
     */
    override fun getIndex(index: Int) {
        getData(index)
    }

    override fun requestEnd() {
        super.requestEnd()
        srl.finishRefresh()
    }

    private fun getData(int: Int = 0) {
        // Stored so that a later pull-to-refresh reloads the same tab.
        status = int
        val map = getMap()
        // carId is left out when the extra was absent, so carId "null" yields a request with only
        // userId and orderStatus.
        if (carId.isNotEmpty() && "null" != carId) {
            map.put("carId", carId)
        }
        map.put("userId", MyApplication.userId)
        map.put("orderStatus", int)
        mViewModel!!.selectOwnerCarOrderList(getRequest(map))
    }

    override fun getLayoutResId(): Int = R.layout.activity_my_order
}
