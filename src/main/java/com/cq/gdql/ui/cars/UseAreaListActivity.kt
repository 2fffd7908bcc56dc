/*
 * Lists the owner's service areas, each with a tick box. The user can change the ticks, delete an
 * area or add a new one, and the ticked areas are returned. The areas chosen at the start arrive
 * as JSON and are kept in chosen. Every reload of the list from the view model re-applies the
 * ticks by matching ids against chosen. Deleting and adding both end in getData, which fetches the
 * list again for the current user.
 */
package com.cq.gdql.ui.cars

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.AreaListAdapter
import com.cq.gdql.base.OnlineAreaBean
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import com.pribelix.temp_monitoringkt.base.BaseVMActivity

/**
 * The owner's service areas: tick the ones a business model uses, delete one, or add one with
 * AreaSetActivity. Started by CarBusinessSetActivity with carId, carBusinessType and the areas
 * already chosen (areListStr); answers the ticked areas as JSON under "data".
 */
class UseAreaListActivity : BaseVMActivity<CarMainViewModel>() {

    /**
     * The adapter is built on this same list object, so the list is only cleared and refilled in
     * place and never reassigned.
     */
    private var mDataList: MutableList<OnlineAreaBean> = ArrayList()
    private val adapter = AreaListAdapter(R.layout.area_item, mDataList)
    private var chosen: List<OnlineAreaBean> = ArrayList()

    override fun getLayoutResId(): Int = R.layout.activity_use_area_list

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "服务区域"
        findViewById<TextView>(R.id.rightTV).text = "添加"
        // A missing extra parses as an empty array, so nothing starts ticked.
        chosen = JSON.parseArray(intent.getStringExtra("areListStr") ?: "[]", OnlineAreaBean::class.java)
        val recv = findViewById<RecyclerView>(R.id.recv)
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            mDataList[position].isCheck = !mDataList[position].isCheck
            // Recomputed on every tap, so a later reload keeps the ticks the user has set.
            chosen = mDataList.filter { it.isCheck }
            adapter.notifyItemChanged(position)
        }
        adapter.addChildClickViewIds(R.id.delete)
        adapter.setOnItemChildClickListener { _, _, position ->
            val map = getMap()
            map["id"] = mDataList[position].id
            map["userId"] = MyApplication.userId
            mViewModel.deleteIntervalAreaConfigurationById(getRequest(map))
        }
        findViewById<TextView>(R.id.rightTV).setOnClickListener {
            startActivityForResult(
                Intent(this, AreaSetActivity::class.java)
                    .putExtra("carId", intent.getStringExtra("carId"))
                    .putExtra("carBusinessType", intent.getIntExtra("carBusinessType", -1)), 1
            )
        }
        findViewById<Button>(R.id.commit).setOnClickListener {
            chosen = mDataList.filter { it.isCheck }
            setResult(Activity.RESULT_OK, Intent().putExtra("data", JSON.toJSONString(chosen)))
            finish()
        }
    }

    override fun initData() {
        mViewModel.onlineAreaBean.observe(this, Observer { list ->
            mDataList.clear()
            // Ticks are matched by id, not by object identity. For example, if chosen holds id 7,
            // the freshly loaded area with id 7 is ticked and the rest are left unticked.
            list.forEach { area -> area.isCheck = chosen.any { it.id == area.id } }
            mDataList.addAll(list)
            adapter.notifyDataSetChanged()
        })
        // 2 is what a deletion posts.
        mViewModel.result.observe(this, Observer {
            // A deletion is followed by a fresh load; any other value posted to result is ignored.
            if (it == 2) getData()
        })
        getData()
    }

    private fun getData() {
        val map = getMap()
        map["userId"] = MyApplication.userId
        mViewModel.selectOnlineAreaList(getRequest(map))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result from AreaSetActivity reloads the list so the new area appears. The request
        // code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            getData()
        }
    }
}
