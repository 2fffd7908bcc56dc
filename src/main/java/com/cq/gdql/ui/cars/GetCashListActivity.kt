/*
 * Shows the current user's withdrawal records in a list. It requests them through the view model
 * with the user id, then refills the adapter's list whenever the view model's result changes.
 */
package com.cq.gdql.ui.cars

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.GetCashAdapter
import com.cq.gdql.base.GetCarshBean
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import kotlinx.android.synthetic.main.activity_get_cash_list.*

class GetCashListActivity : BaseVMActivity<CarMainViewModel>() {
    var mDataList: MutableList<GetCarshBean> = ArrayList()
    // The adapter is built over the same list instance as mDataList, so updates must change that
    // list in place rather than replace it.
    var adapter = GetCashAdapter(R.layout.tx_item, mDataList)

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "提现记录"
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
    }

    override fun initListener() {
        adapter.setEmptyView(R.layout.empty)
    }

    override fun initData() {
        // The request body carries only the user id from MyApplication.
        mViewModel.selectWithdApply(getRequest(getMap().apply {
            put("userId", MyApplication.userId)
        }))
        // The list is cleared before the new result is added, so each result replaces the rows
        // instead of adding to them.
        mViewModel.carshBean.observe(this, { t ->
            mDataList.clear()
            mDataList.addAll(t)
            adapter.notifyDataSetChanged()
        })
    }

    override fun getLayoutResId(): Int = R.layout.activity_get_cash_list
}
