/*
 * Lists the current user's cars, lets the user open or delete one, and links to the add-car
 * screen. Pull-to-refresh, and the automatic refresh when the fragment starts, request the list
 * through CarMainViewModel. The carListInfo observer swaps the contents of mDataList, which the
 * adapter shares. A delete click sends deleteCar, and its observer shows a toast and loads the
 * list again. requestEnd stops the refresh spinner after each request.
 */
package com.cq.gdql.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribelix.temp_monitoringkt.base.BaseVMFragment
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.PublishCarListAdapter
import com.cq.gdql.base.MyCarListBean
import com.cq.gdql.ui.cars.MyCarInfoActivity
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import com.cq.gdql.ui.mine.JoinCarInfoActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PublishCarFragment :BaseVMFragment<CarMainViewModel>(R.layout.publish_fragment),View.OnClickListener{
    /**
     * The adapter is built on this same list object, so the observer updates mDataList in place
     * instead of replacing it.
     */
    var mDataList: MutableList<MyCarListBean> = mutableListOf()
    var adapter: PublishCarListAdapter =
        PublishCarListAdapter(R.layout.publish_item, mDataList)
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recv).adapter = adapter
        isShowDialog = false
    }
    override fun initListener() {
        // Only the status view is registered, so the child-click listener below fires for that
        // view alone.
        adapter.addChildClickViewIds(R.id.status)
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context,MyCarInfoActivity::class.java).putExtra("carId",mDataList[position].id))
        }
        // A click on an item's child view deletes that car
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            var map = hashMapOf<String,Any?>()
            map["userId"] = MyApplication.userId
            // The delete request identifies the car by the id of the row that was tapped, along
            // with the userId.
            map["id"] = mDataList[position].id
            mViewModel.deleteCar(getRequest(map))
        }

        // The empty layout shows whenever mDataList has no items, including before the first load.
        adapter.setEmptyView(R.layout.empty)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            var map = hashMapOf<String,Any?>()
            map["userId"] = MyApplication.userId
            mViewModel.selectCarList(getRequest(map))
        }

        requireView().findViewById<TextView>(R.id.rightTV).setOnClickListener {
            startActivity(Intent(requireContext(), JoinCarInfoActivity::class.java))
        }
    }

    override fun initData() {
        // After a delete succeeds, the list is loaded again, so the removed car disappears from
        // the screen.
        mViewModel.deleteCar.observe(this){
            ToastUtils.showShort("删除成功")
            var map = hashMapOf<String,Any?>()
            map["userId"] = MyApplication.userId
            mViewModel.selectCarList(getRequest(map))
        }
        mViewModel.carListInfo.observe(this){
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // autoRefresh starts the refresh listener above, and that makes the first selectCarList
        // call.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }
    override fun requestEnd() {
        super.requestEnd()
        // Runs after every request, so the pull-to-refresh spinner stops after both list loads and
        // deletes.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
    }
    override fun onClick(v: View?) {

    }
}
