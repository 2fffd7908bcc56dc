/*
 * Lists the current user's billing records. The request is sent once, with the user id, when
 * listeners are set up, and the billBean observer copies each result into mDataList and redraws
 * the adapter. No refresh or resume hook reloads it here.
 */
package com.cq.gdql.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.MyBillAdapter
import com.cq.gdql.base.BillBean
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import kotlinx.android.synthetic.main.activity_my_reimburesment.*

class MyBillListActivity : BaseVMActivity<MineViewModel>() {

    var mDataList: MutableList<BillBean> = ArrayList()

    // Created at construction over mDataList, which the observer changes in place, so
    // notifyDataSetChanged is enough to show new rows.
    var adapter: MyBillAdapter = MyBillAdapter(R.layout.mybill_item, mDataList)

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_reimburesment
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "我的开票"
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
    }

    override fun initListener() {

        // Only the load request is sent here, and no listener is registered.
        val params = getMap()
        params["userId"] = MyApplication.userId
        with(mViewModel){
            selectBillingInformationList(getRequest(params))
        }
    }

    override fun initData() {
        mViewModel.billBean.observe(this, Observer {
            mDataList.clear()
            mDataList.addAll(it)
            // A full redraw is used because the whole list is replaced at once.
            adapter.notifyDataSetChanged()
        })

    }
}
