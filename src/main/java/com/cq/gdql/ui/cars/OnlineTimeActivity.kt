/*
 * Shows a car's online and offline time records and the car's details. The car id comes from the
 * intent. A pull-to-refresh queries both the time records and the car info. Two date pickers add a
 * start or end time to one shared parameter map. Once both ends are set, each picked date queries
 * the records again. The view model's results fill the list and the header views.
 */
package com.cq.gdql.ui.cars

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.R
import com.cq.gdql.adapter.CarOnlineTimeAdapter
import com.cq.gdql.base.CarInfo1
import com.cq.gdql.base.CarUseTimeBean
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import com.cq.gdql.util.Util
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_online_time.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class OnlineTimeActivity : BaseVMActivity<CarMainViewModel>() {
  override fun getLayoutResId(): Int = R.layout.activity_online_time
  var mDataList: MutableList<CarUseTimeBean> = ArrayList()
  var adapter = CarOnlineTimeAdapter(R.layout.onlinetime_item, mDataList)
  var carId = ""
  /**
   * Tells the shared picker callback which end of the range is being set.
   */
  var clickType = 1              //1开始时间，2结束时间
  var simpdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
  /**
   * This map is shared by the refresh and the picker. The chosen time bounds stay in it, so later
   * refreshes send them to both queries.
   */
  var sMap = HashMap<String, Any>()

  override fun initView(savedInstanceState: Bundle?) {
    titleTV.text = "上线时间"
    recv.layoutManager = LinearLayoutManager(this)
    // The activity fails here if it is started without a "carId" extra.
    carId = intent.getStringExtra("carId")!!
    recv.adapter = adapter
    // Only pull-to-refresh is enabled, so each load returns the whole result set.
    srl.setEnableLoadMore(false)
  }

  override fun initListener() {
    adapter.setEmptyView(R.layout.empty)
    srl.setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(it: RefreshLayout) {
        // The car id is put back on every refresh, so it is always present even though the picker
        // also writes to this map.
        sMap["carId"] = this@OnlineTimeActivity.carId
        mViewModel.selectOnlineOffline(getRequest(sMap))
        mViewModel.selectMyCar(getRequest(sMap))
      }
    })
    startTime.setOnClickListener(object : View.OnClickListener {
      override fun onClick(it: View?) {
        clickType = 1
        this@OnlineTimeActivity.showPicker()
      }
    })
    endTime.setOnClickListener(object : View.OnClickListener {
      override fun onClick(it: View?) {
        clickType = 2
        this@OnlineTimeActivity.showPicker()
      }
    })
  }

  private fun showPicker() {
    val popup = TimePickerPopup(this)
    popup.setMode(TimePickerPopup.Mode.YMD)
    popup.timePickerListener = object : TimePickerListener {
      override fun onTimeChanged(date: Date?) {
      }

      override fun onTimeConfirm(date: Date, view: View) {
        // A value of 1 sets onlineTimeStart, and any other value sets onlineTimeEnd.
        if (clickType == 1) {
          sMap.put("onlineTimeStart", simpdf.format(date))
          startTime.text = "开始时间\n${simpdf.format(date)}"
        } else {
          sMap.put("onlineTimeEnd", simpdf.format(date))
          endTime.text = "结束时间\n${simpdf.format(date)}"
        }
        // No query is sent until both bounds exist. For example, picking only a start date updates
        // the label but loads nothing.
        if (sMap.containsKey("onlineTimeEnd") && sMap.containsKey("onlineTimeStart")) {
          mViewModel.selectOnlineOffline(getRequest(sMap))
        }
      }
    }
    XPopup.Builder(this).asCustom(popup).show()
  }

  /**
   * Stops the pull-to-refresh indicator once a request finishes.
   */
  override fun requestEnd() {
    super.requestEnd()
    srl.finishRefresh()
  }

  override fun initData() {
    // Each result replaces the list contents and redraws them.
    mViewModel.carUseTimeBean.observe(this, { t ->
      mDataList.clear()
      mDataList.addAll(t)
      adapter.notifyDataSetChanged()
    })
    mViewModel.carInfo1Bean.observe(this, object : Observer<CarInfo1> {
      override fun onChanged(t: CarInfo1) {
        carPlateno.text = "车牌号:" + t.carPlateno
        carBrand.text = t.carColor + "  " + t.carSeat + "座 "
        rechargeMileage.text =
          Util.carEnergyModel[t.carEnergyModel] + " " + Util.carControlModel[t.carControlModel]
        Glide.with(this@OnlineTimeActivity).load(t.carImage)
          .placeholder(R.mipmap.car)
          .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
          .into(carImage)
      }
    })
    // Starts a refresh, which runs onRefresh to send the first queries. The observers above are
    // already registered when it does.
    srl.autoRefresh()
  }
}
