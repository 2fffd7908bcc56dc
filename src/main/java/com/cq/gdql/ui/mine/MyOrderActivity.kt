/*
 * Lists the user's orders under four status tabs and opens a screen matched to each order's stage.
 * The tab bar's navigator calls back through getIndex, which goes through getData just as
 * pull-to-refresh does. getData stores the chosen index in status and sends it as orderStatus to
 * MineViewModel.getOrderByOrderStatus. The orderInfoList observer then refills mDataList in place,
 * and onResume's autoRefresh reloads the current tab each time the screen comes back.
 */
package com.cq.gdql.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.MyorderAdapter
import com.cq.gdql.base.OrderInfo
import com.cq.gdql.ui.home.FindCarActivity
import com.cq.gdql.ui.home.ReturnCarActivity
import com.cq.gdql.ui.home.StartUseCarActivity
import com.cq.gdql.ui.home.UseEvaluationActivity
import com.cq.gdql.ui.home.WaitPayActivity
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.cq.gdql.util.MyCommonNavigator
import com.cq.gdql.util.NavigatorLitener
import kotlinx.android.synthetic.main.activity_my_order.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MyOrderActivity : BaseVMActivity<MineViewModel>(), NavigatorLitener {
    /**
     * Index of the selected tab, reused by each refresh; it starts from the "type" extra, which
     * defaults to 0.
     */
    var status = 0
    private var mDataList: MutableList<OrderInfo> = mutableListOf()
    private val titles = listOf("全部", "行程中", "待支付", "待评价")
    var adapter = MyorderAdapter(R.layout.order_item, mDataList)
    override fun getLayoutResId(): Int {
        return R.layout.activity_my_order
    }

    override fun initView(savedInstanceState: Bundle?) {

        titleTV.text = "我的订单"
        rightTV.text = "开发票"
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = MyCommonNavigator(
            titles.size, titles, titlemagic, this as NavigatorLitener
        )
        titlemagic.navigator = navigator
        status = intent.getIntExtra("type", 0)
        // Highlights the tab given by the "type" extra.
        titlemagic.onPageSelected(status)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val orderStatus = mDataList[position].orderStatus
            val intent = Intent()
            intent.putExtra("orderNo", mDataList[position].orderNo)
            intent.putExtra("carId", mDataList[position].carId)
            // The order's status picks the next screen: 0 find car, 1 start use, 2 return car, 3
            // evaluation, 8 wait for payment, and any other value the order details; every target
            // gets orderNo and carId.
            when (orderStatus) {
                0 -> intent.setClass(this, FindCarActivity::class.java)
                1 -> intent.setClass(this, StartUseCarActivity::class.java)
                2 -> intent.setClass(this, ReturnCarActivity::class.java)
                3 -> intent.setClass(this, UseEvaluationActivity::class.java)
                8 -> intent.setClass(this, WaitPayActivity::class.java)
                else -> intent.setClass(this, OrderInfoActivity::class.java)
            }
            startActivity(intent)

        }
        adapter.setEmptyView(R.layout.empty)
        rightTV.setOnClickListener {
            startActivity(Intent(this, GetBillActivity::class.java))
        }

        srl.setOnRefreshListener { getData(status) }
        srl.setEnableLoadMore(false)
    }

    override fun initData() {
        mViewModel.orderInfoList.observe(this) {
            // Cleared and refilled rather than reassigned, because the adapter was built on this
            // same list object.
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
        }

    }

    override fun getIndex(index: Int) {
        getData(index)
    }

    override fun onResume() {
        super.onResume()
        srl.autoRefresh()
    }

    override fun requestEnd() {
        super.requestEnd()
        srl.finishRefresh()

    }

    /**
     * The tab index goes out unchanged as orderStatus, e.g. tapping 待支付 (index 2) sends
     * orderStatus 2.
     */
    private fun getData(status: Int = 0) {
        this.status = status
        val map = getMap()
        map["userId"] = MyApplication.userId
        map["orderStatus"] = status
        mViewModel.getOrderByOrderStatus(getRequest(map))
    }

}
