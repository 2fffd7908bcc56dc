/*
 * Lists car brands from CarMainViewModel.brandList, with a letter sidebar that jumps to the first
 * brand whose englishName matches. Tapping a brand records its brandName and opens
 * CarModelActivity for a result, passing the brand id as "pid". When that returns RESULT_OK,
 * "pname" is added to the returned intent and this activity hands it back as its own result and
 * finishes. The name field links the click to the later result.
 */
package com.cq.gdql.ui.cars

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.R
import com.cq.gdql.adapter.BrandAdapter
import com.cq.gdql.base.BrandBean
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import com.cq.gdql.util.SideBarLayout
import kotlinx.android.synthetic.main.activity_car_brand.*

class CarBrandActivity : BaseVMActivity<CarMainViewModel>() {

    private var mDataList: MutableList<BrandBean> = mutableListOf()
    // mDataList is passed here and later changed in place, never replaced, followed by
    // notifyDataSetChanged.
    var mSortAdaper: BrandAdapter = BrandAdapter(R.layout.itemview_sort, mDataList)
    // Holds the last tapped brand's name until the model screen returns.
    var name=""

    override fun getLayoutResId(): Int = R.layout.activity_car_brand

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text="选择品牌"

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mSortAdaper
        // Nested scrolling is turned off.
        recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        val map = this.getMap()
        map["id"]=""
        mViewModel.selectBrandList(this.getRequest(map))

        mViewModel.brandList.observe(this) { it ->
            mDataList.clear()
            mDataList.addAll(it)
            mSortAdaper.notifyDataSetChanged()

        }
    }

    override fun initListener() {
        mSortAdaper.setOnItemClickListener { _, _, position ->
            name=mDataList[position].brandName
            // Request code 1 is not checked in onActivityResult; only the result code is.
            startActivityForResult(Intent(this,CarModelActivity::class.java)
                .putExtra("pid",mDataList[position].id),1)
        }

        sidebar.setSideBarLayout(object : SideBarLayout.OnSideBarLayoutListener{
            override fun onSideBarScrollUpdateItem(s: String) {
                // The first brand whose initial is the sidebar letter; -1 means no entry for that
                // letter, and the list does not move.
                val position: Int = mDataList.indexOfFirst { it.englishName == s }
                if (position > -1) {
                    recyclerView.scrollToPosition(position)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or other non-OK result leaves this screen open. If data is null, no "pname"
        // is added and a null intent is returned with RESULT_OK.
        if (resultCode==Activity.RESULT_OK){
            data?.putExtra("pname",name)
            setResult(Activity.RESULT_OK,data)
            finish()
        }
    }
}
