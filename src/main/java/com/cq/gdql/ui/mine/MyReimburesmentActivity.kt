/*
 * Shows the user's reimbursement records and opens ReimbursementActivity on the tapped record,
 * passed under "data". The list is requested from initListener through
 * HomeViewModel.selectToreimburseList, and nothing in this class reissues the request on resume or
 * refresh. The toreimburseBean observer refills mDataList, the list the adapter was built on, and
 * notifies the adapter.
 */
package com.cq.gdql.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.MyReimburesmentAdapter
import com.cq.gdql.base.ReimbursementBean
import com.cq.gdql.ui.home.ReimbursementActivity
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import kotlinx.android.synthetic.main.activity_my_reimburesment.*

class MyReimburesmentActivity : BaseVMActivity<HomeViewModel>() {
    var mDataList: MutableList<ReimbursementBean> = mutableListOf()
    // Built at construction over mDataList, so in-place changes to that list are what it displays.
    var adapter = MyReimburesmentAdapter(R.layout.mybx_item, mDataList)
    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "我的报销"
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_reimburesment
    }
    override fun initListener() {
        val map = getMap()
        map["userId"] = MyApplication.userId
        mViewModel.selectToreimburseList(getRequest(map))
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this, ReimbursementActivity::class.java).putExtra(
                    "data",
                    mDataList[position]
                )
            )
        }
    }

    override fun initData() {
        mViewModel.toreimburseBean.observe(this) {
            // Replaced in place because the adapter holds this same list object.
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }
}
