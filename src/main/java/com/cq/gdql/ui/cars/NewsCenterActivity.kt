/*
 * Shows the activity-center entries in a list. It sends one request with no parameters and copies
 * each result from the view model into the list the adapter draws from.
 */
package com.cq.gdql.ui.cars

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.R
import com.cq.gdql.adapter.NewsAdapter
import com.cq.gdql.base.NewsBean
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import kotlinx.android.synthetic.main.activity_news_center.*

class NewsCenterActivity : BaseVMActivity<CarMainViewModel>() {
  private var mDataList: MutableList<NewsBean> = ArrayList()
  // The adapter reads mDataList directly, so that list has to stay the same instance.
  var adapter = NewsAdapter(R.layout.news_item, mDataList)

  override fun getLayoutResId(): Int = R.layout.activity_news_center

  override fun initView(savedInstanceState: Bundle?) {
    titleTV.text = "活动中心"
    recv.layoutManager = LinearLayoutManager(this)
    recv.adapter = adapter
  }

  override fun initListener() {

  }

  override fun initData() {
    // Passes null because this query needs no parameters.
    mViewModel.selectActivityCenterList(getRequest(null))
    // Each result replaces the list contents and then redraws the whole list.
    mViewModel.newsBean.observe(this, { t ->
      mDataList.clear()
      mDataList.addAll(t)
      adapter.notifyDataSetChanged()
    })
  }
}
