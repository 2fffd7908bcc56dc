/*
 * Lets the user pick a car series in two steps over one list. It first loads the models under the
 * pid passed in, then reloads the list with the id of the tapped item. Both adapters wrap the same
 * mDataList, and the type flag decides which adapter the observer attaches when new data arrives.
 * A tap in the second step returns that item's id and brandName to the caller and closes the
 * screen.
 */
package com.cq.gdql.ui.cars

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.R
import com.cq.gdql.adapter.CarModelAdapter
import com.cq.gdql.adapter.CarModelAdapter1
import com.cq.gdql.base.CarModelBean
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import kotlinx.android.synthetic.main.activity_car_model.*

class CarModelActivity : BaseVMActivity<CarMainViewModel>() {

    var pid = 0
    private var mDataList = mutableListOf<CarModelBean>()
    // Both adapters share mDataList, so clearing and refilling it in the observer updates
    // whichever adapter is attached.
    var carModelAdapter1 = CarModelAdapter(R.layout.carmodel_item1, mDataList)
    var carModelAdapter2 = CarModelAdapter1(R.layout.carmodel_item2, mDataList)
    // This is 1 for the first level and 2 after a first-level tap; nothing sets it back to 1.
    var type = 1
    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "选择车系"
        pid = intent.getIntExtra("pid", 0)
        recyclerView.layoutManager = LinearLayoutManager(this)
        carModelAdapter1.setEmptyView(R.layout.empty)
        carModelAdapter2.setEmptyView(R.layout.empty)
    }

    override fun initListener() {
        carModelAdapter1.setOnItemClickListener { adapter, view, position ->
            type = 2
            val map = getMap()
            map.put("pid", mDataList[position].id)
            mViewModel?.selectCarModelList(getRequest(map))
        }
        // The result carries the tapped series' id (as "pid") and its brandName.
        carModelAdapter2.setOnItemClickListener { adapter, view, position ->

            setResult(
                RESULT_OK, Intent()
                    .putExtra("pid", mDataList[position].id.toInt())
                    .putExtra("name", mDataList[position].brandName)
            )
            finish()
        }
    }

    override fun initData() {
        val map = getMap()
        map.put("pid", pid)
        mViewModel?.selectCarModelList(getRequest(map))
        // Each emission replaces the whole list contents rather than appending to them.
        mViewModel?.carModelBeanList?.observe(this, Observer<List<CarModelBean>> {
            mDataList.clear()
            mDataList.addAll(it)
            // The adapter is reattached on every emission, so the switch to carModelAdapter2
            // happens when the second-level reply arrives, not at the moment of the tap.
            if (type == 1) {
                recyclerView.adapter = carModelAdapter1
                carModelAdapter1.notifyDataSetChanged()
            } else {
                recyclerView.adapter = carModelAdapter2
                carModelAdapter2.notifyDataSetChanged()
            }
        })
    }

    override fun getLayoutResId(): Int = R.layout.activity_car_model
}
