/*
 * Shows the current user's recharge order history. initData sends a request keyed by
 * MyApplication.userId, then observes rechargeBean and appends each result to mDataList, which the
 * adapter displays directly.
 */
package com.cq.gdql.ui.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.RechageistAdapter
import com.cq.gdql.base.RechargeBean
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import kotlinx.android.synthetic.main.activity_recharge_record.*

class RechargeRecordActivity : BaseVMActivity<MineViewModel>() {
    // This is the adapter's backing list; it must be mutated in place, because reassigning it
    // would detach it from the adapter.
    val mDataList: MutableList<RechargeBean> = ArrayList()
    var adapter: RechageistAdapter = RechageistAdapter(R.layout.rechargerecord_item,mDataList)
    // Only delegates to the base class; setup happens in the init hooks.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text="充值记录"
        recv.layoutManager=LinearLayoutManager(this)
        recv.adapter=adapter
    }

    override fun initData() {
        val map = getMap()
        map["userId"]= MyApplication.userId
        // The request goes out before the observer is attached. LiveData still delivers the latest
        // value once observe is called, so the ordering is harmless.
        mViewModel.selectUserPayOrderList(getRequest(map))
        mViewModel.rechargeBean.observe(this, {
            // Appends rather than replaces, so every emission adds rows to those already shown.
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_recharge_record
    }
}
