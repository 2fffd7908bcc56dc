/*
 * Shows a map and a bottom-sheet list of cars for the selected booking mode, and opens a
 * reservation screen when a car row or a map marker is tapped. A one-shot location fix sets the
 * start point. In mode 1 the fix instead queries cars near the user directly. Address pickers
 * opened with request codes 1 and 2 fill in the start and end points. getData reads those
 * coordinates and `type` to choose a view-model query, and the observer set up in initData refills
 * mDataList, the adapter and the map markers from carListInfo. navigationClickLis switches the
 * mode and restarts location, and the map view is kept in step with the activity's lifecycle
 * callbacks.
 */
package com.cq.gdql.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.CarListAdapter
import com.cq.gdql.base.CarInfo
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.ui.login.LoginActivity
import com.cq.gdql.ui.mine.ShowStrActivity
import com.cq.gdql.util.NavigationClickLis
import com.cq.gdql.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yzq.coroutineretofitmvvm.util.LogUtil
import kotlinx.android.synthetic.main.activity_select_car.*

class CompanyCarActivity : BaseVMActivity<HomeViewModel>(), AMapLocationListener,
    NavigationClickLis {
    // These coordinates stay 0.0 until a location fix or an address pick sets them, and the search
    // checks treat a start latitude of 0.0 as having no start point.
    var startlatitude: Double = 0.0 //起点经纬度
    var startlongitude: Double = 0.0 //起点经纬度
    var endlatitude: Double = 0.0 //终点点经纬度
    var endlongitude: Double = 0.0 //终点点经纬度
    private lateinit var mLocationClient: AMapLocationClient
    private lateinit var mLocationOption: AMapLocationClientOption
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private val mDataList = ArrayList<CarInfo>()
    private val aMap by lazy { mapView.map }
    // The adapter wraps mDataList itself, so the list view updates by clearing or filling
    // mDataList and then calling notifyDataSetChanged.
    private var adapter: CarListAdapter = CarListAdapter(R.layout.homeitem, mDataList)
    override fun getLayoutResId(): Int = R.layout.activity_select_car
    // getData and onLocationChanged use type to choose a query, and values 1 to 3 match the titles
    // set in navigationClickLis. initView replaces -1 with the "type" extra, or with 0 when the
    // extra is absent, and 0 matches no branch in getData.
    private var type = -1
    // The city is sent to the address search screen, and each successful location fix overwrites
    // it.
    private var city = "重庆市"

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must get onCreate with the saved state before initMap first reads the lazy
        // aMap.
        mapView.onCreate(savedInstanceState)
        bottomSheetBehavior = BottomSheetBehavior.from(ll)
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        initMap()
        type = intent.getIntExtra("type", 0)
        rightTVs.visibility = View.GONE
        addressRL.visibility = View.GONE
        titleRL.visibility = View.VISIBLE
        titleTV.text = "政企用车"
    }

    override fun initListener() {
        clear.setOnClickListener {
            startAddress.text = ""
            endAddress.text = ""
        }
        // Tapping a row needs a logged-in user, and the reservation screen gets the same extras as
        // a marker tap in initMap: car id, start coordinates and mode.
        adapter.setOnItemClickListener { _, _, position ->
            if (MyApplication.loginBean == null) {
                startActivity(Intent(this, LoginActivity::class.java))
                return@setOnItemClickListener
            }
            startActivity(Intent(this, ReservationActivity::class.java).apply {
                putExtra("carId", mDataList[position].carId)
                putExtra("startlatitude", startlatitude)
                putExtra("startlongitude", startlongitude)
                putExtra("type", this@CompanyCarActivity.type)
            })

        }
        searchView.setOnClickListener {
            // A search needs both a nonzero start latitude and visible start address text.
            if (startlatitude == 0.0 || startAddress.text.toString().isEmpty()) {
                ToastUtils.showShort("起点位置不可为空")
            } else {
                getData()
            }
        }
        startAddress.setOnClickListener {
            // Request codes 1 and 2 tell onActivityResult whether the picked place is the start
            // point or the end point.
            startActivityForResult(
                Intent(
                    this,
                    SearchAddressActivity::class.java
                ).putExtra("city", city), 1
            )
        }
        endAddress.setOnClickListener {
            startActivityForResult(
                Intent(this, SearchAddressActivity::class.java).putExtra(
                    "city",
                    city
                ), 2
            )
        }
        // A new fix ends in onLocationChanged, which resets the start point and reloads the cars.
        dw.setOnClickListener {
            mLocationClient.startLocation()
        }
        sx.setOnClickListener {
            // Mode 1 skips the start checks because its query uses the user's own fix, not a
            // chosen start.
            if (type != 1) {
                if (startlatitude == 0.0) {
                    ToastUtils.showShort("起点位置不可为空")
                    return@setOnClickListener
                }
                if (startAddress.text.toString().isEmpty()) {
                    ToastUtils.showShort("起点位置不可为空")
                    return@setOnClickListener
                }
            }
            getData()
        }
        rightTVs.setOnClickListener {
            startActivity(Intent(this, ShowStrActivity::class.java).putExtra("type", type))
        }
    }

    // Mode 1 ignores the map and starts a location fix, whose callback sends the mode-1 query.
    // Modes 2 and 3 send the map to their own view-model calls, and any other type does nothing.
    private fun getData() {
        val map = getMap()
        map.apply {
            put("startLatitude", startlatitude)
            put("startLongitude", startlongitude)
            put("endLatitude", endlatitude)
            put("endLongitude", endlongitude)
            put("endPlace", endAddress.text.toString())
        }
        when (type) {
            1 -> {
                mLocationClient.startLocation()
            }
            2 -> {
                mViewModel.getIntervalTimeSharingCarList(getRequest(map))
            }
            3 -> {
                mViewModel.getFreeCarList(getRequest(map))
            }
        }
    }

    override fun initData() {
        // Each emission replaces the whole list, so rows and markers from an earlier mode or
        // search are removed.
        mViewModel.carListInfo.observe(this, Observer {
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
            aMap.clear(true)
            mDataList.forEach {
                // A car with a latitude of 0 or below gets a row but no marker; for example, a car
                // at 0.0, 0.0 appears only in the list.
                if (it.latitude > 0) {
                    aMap.addMarker(
                        Util.addMarke(
                            LatLng(
                                it.latitude,
                                it.longitude
                            ), R.mipmap.mark, applicationContext, it.carId
                        )
                    )
                }
            }
            if (mDataList.size == 0) {
                ToastUtils.showShort("暂无车辆")
            }
        })
    }

    private fun initMap() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))
        // The option object is built after the client and passed to it before the first start.
        mLocationClient = AMapLocationClient(this).apply { setLocationListener(this@CompanyCarActivity) }
        mLocationOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // The interval is 300000 ms, but with isOnceLocation set, each startLocation call
            // delivers a single fix.
            interval = 5 * 60 * 1000L
            isNeedAddress = true
            isOnceLocation = true
            isOnceLocationLatest = true
            isLocationCacheEnable = false
        }
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
        // Every branch returns true, so each marker click is consumed here.
        aMap.setOnMarkerClickListener { marker ->
            if (MyApplication.loginBean == null) {
                startActivity(Intent(this, LoginActivity::class.java))
                return@setOnMarkerClickListener true
            }
            // markers without a car id are not clickable
            if (marker.snippet == "") return@setOnMarkerClickListener true
            startActivity(Intent(this, ReservationActivity::class.java).apply {
                putExtra("carId", marker.snippet)
                putExtra("startlatitude", startlatitude)
                putExtra("startlongitude", startlongitude)
                putExtra("type", this@CompanyCarActivity.type)
            })

            true
        }

    }


    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // An errorCode of 0 marks a successful fix, and a null result or any other code is only
        // logged.
        if (amapLocation != null && amapLocation.errorCode == 0) {
            city = amapLocation.city
            // In mode 1 the fix becomes both the start point and the query origin, sent as
            // strings. Other modes show the fix's address as the start and run getData with it.
            if (type == 1) {
                val map = getMap()
                startlatitude = amapLocation.latitude
                startlongitude = amapLocation.longitude
                map.apply { put("userLatitude", amapLocation.latitude.toString()) }
                map.apply { put("userLongitude", amapLocation.longitude.toString()) }
                mViewModel.getCompanyTimeSharingCarList(getRequest(map))
            } else {
                startAddress.text = amapLocation.address
                startlatitude = amapLocation.latitude
                startlongitude = amapLocation.longitude
                getData()
            }

            aMap.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        amapLocation.latitude,
                        amapLocation.longitude
                    )
                )
            )
            // The client stops once a fix has been handled, so the next fix needs another
            // startLocation call from the dw button, from getData in mode 1, or from
            // navigationClickLis.
            mLocationClient.stopLocation()
            LogUtil.v(
                "location Success:${amapLocation.latitude}--${amapLocation.longitude}--${amapLocation.address}"
            )
        } else {
            LogUtil.e(
                "location Error, ErrCode:"
                        + amapLocation?.errorCode + ", errInfo:"
                        + amapLocation?.errorInfo
            )
        }

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the start and end points unchanged.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                1 -> {
                    startAddress.text = data?.getStringExtra("name")
                    startlatitude = data?.getDoubleExtra("la", 0.0)!!
                    startlongitude = data.getDoubleExtra("lo", 0.0)
                }
                2 -> {
                    endAddress.text = data?.getStringExtra("name")
                    endlatitude = data?.getDoubleExtra("la", 0.0)!!
                    endlongitude = data.getDoubleExtra("lo", 0.0)
                    // Picking an end point searches at once only when a start address is already
                    // shown.
                    if (startAddress.text.length > 0) {
                        getData()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the location client created in initMap as well as the map view.
        mLocationClient.onDestroy()
        mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun navigationClickLis(pos: Int) {
        // Navigation positions are zero-based, so position 0 selects mode 1 and position 2 selects
        // mode 3.
        type = pos + 1
        mDataList.clear()
        adapter.notifyDataSetChanged()
        aMap.clear(true)
        // Mode 1 hides the address row and waits for the fix, while the other modes show the row
        // and query at once with the current points.
        if (type == 1) {
            addressRL.visibility = View.GONE
        } else {
            addressRL.visibility = View.VISIBLE
            getData()
        }
        when (type) {
            1 -> {
                titleTV.text = "分时"
                addressRL.visibility = View.GONE
            }
            2 -> {
                titleTV.text = "区间分时"
            }
            3 -> {
                titleTV.text = "免费用车"
            }
        }
        // Every mode switch starts a fresh fix. In mode 1 its callback queries again, and in modes
        // 2 and 3 it updates the start point and calls getData a second time.
        mLocationClient.startLocation()

    }
}
