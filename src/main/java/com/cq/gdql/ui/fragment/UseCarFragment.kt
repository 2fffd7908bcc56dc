/*
 * Shows a map and a bottom-sheet car list for three usage modes, chosen by a tab indicator that
 * sets `type` from 1 to 3. `initView` sets up the map, list and tabs, and its call to `initMap`
 * creates `mLocationClient`, which must exist before `initData` or any listener calls
 * `startLocation`. Each location fix arrives in `onLocationChanged`. In type 1 the fix loads the
 * time-sharing list at once; in the other types it fills the start address and calls `getData`.
 * Results come back through `carListInfo` and refill both `mDataList` and the map markers. Start
 * and end places come back from `SearchAddressActivity` through `onActivityResult`, and tapping a
 * car opens `ReservationActivity`.
 */
package com.cq.gdql.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.pribelix.temp_monitoringkt.base.BaseVMFragment
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.CarListAdapter
import com.cq.gdql.base.CarInfo
import com.cq.gdql.ui.home.ReservationActivity
import com.cq.gdql.ui.home.SearchAddressActivity
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.ui.login.LoginActivity
import com.cq.gdql.util.Constant
import com.cq.gdql.util.IndicatouHelp
import com.cq.gdql.util.NavigationClickLis
import com.cq.gdql.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yzq.coroutineretofitmvvm.util.LogUtil
import net.lucode.hackware.magicindicator.MagicIndicator

class UseCarFragment :
    BaseVMFragment<HomeViewModel>(R.layout.usercarfragment), NavigationClickLis,
    AMapLocationListener {
    /**
     * Tab titles given to `IndicatouHelp`; the tab at position pos selects type pos + 1, so these
     * three entries map to types 1, 2 and 3.
     */
    private val mtitleList = listOf(
        "分时",
        "区间分时",
        "免费用车"
    )
    /**
     * The adapter at 187 holds this same list, so it is cleared and refilled in place rather than
     * replaced, and item clicks index it directly.
     */
    private val mDataList = arrayListOf<CarInfo>()

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.ll))
        requireView().findViewById<RecyclerView>(R.id.recv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recv).adapter = adapter
        // The empty layout shows whenever `mDataList` has no entries, for example right after a
        // tab switch clears it.
        adapter.setEmptyView(R.layout.empty)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Passing this as the listener routes tab taps to `navigationClickLis`.
        IndicatouHelp(mtitleList, requireActivity(),requireView().findViewById<MagicIndicator>(R.id.titlemagic), this)
        initMap()
    }

    override fun initListener() {
        // Only the two texts are emptied; the start and end coordinates keep their values, so the
        // search check at 86 rejects the empty start text.
        requireView().findViewById<ImageView>(R.id.clear).setOnClickListener {
            requireView().findViewById<TextView>(R.id.startAddress).text = ""
            requireView().findViewById<TextView>(R.id.endAddress).text = ""
        }
        // Users who are not logged in are sent to `LoginActivity` instead of a reservation.
        adapter.setOnItemClickListener { adapter, view, i ->
            if (MyApplication.loginBean == null) {
                startActivity(
                    Intent(
                        requireContext(),
                        LoginActivity::class.java
                    )
                )
                return@setOnItemClickListener
            }
            val intent = Intent(requireContext(), ReservationActivity::class.java)
            // i indexes `mDataList`, the same list the adapter is drawing.
            intent.putExtra("carId", mDataList[i].carId)
            intent.putExtra("startlatitude", startlatitude)
            intent.putExtra("startlongitude", startlongitude)
            intent.putExtra("type", type)
            startActivity(intent)
        }

        requireView().findViewById<ImageView>(R.id.searchView).setOnClickListener {
            // A start latitude of 0.0 means no fix or search result has set a start yet; an empty
            // start text is also rejected, as happens after the clear button.
            if (startlatitude == 0.0 || requireView().findViewById<TextView>(R.id.startAddress).text.toString()
                    .isEmpty()
            ) {
                ToastUtils.showShort("起点位置不可为空")
            } else {
                getData()
            }
        }
        requireView().findViewById<TextView>(R.id.startAddress).setOnClickListener {
            // Request code 1 marks the start-address pick, and code 2 below marks the end;
            // `onActivityResult` tells them apart by these codes.
            startActivityForResult(
                Intent(requireContext(), SearchAddressActivity::class.java)
                    .putExtra("city", city),
                1
            )

        }

        requireView().findViewById<TextView>(R.id.endAddress).setOnClickListener {
            startActivityForResult(
                Intent(requireContext(), SearchAddressActivity::class.java)
                    .putExtra("city", city),
                2
            )
        }
        requireView().findViewById<ImageView>(R.id.dw).setOnClickListener {
            // Starts a fresh one-shot fix; its callback reloads the list in type 1 and calls
            // `getData` in the other types.
            mLocationClient.startLocation()
        }

        requireView().findViewById<ImageView>(R.id.sx).setOnClickListener {
            // Type 1 needs no typed start, because `getData` only starts location in that mode;
            // types 2 and 3 need a start latitude and start text first.
            if (type == 1) {getData() }
            else {
                if (startlatitude == 0.0) {
                    ToastUtils.showShort("起点位置不可为空")
                    return@setOnClickListener
                }

                if (requireView().findViewById<TextView>(R.id.startAddress).text.toString().isEmpty()
                ) {
                    ToastUtils.showShort("起点位置不可为空")
                    return@setOnClickListener
                }else{
                    getData()
                }
            }

        }
    }

    /**
     * Builds the request map from `getMap` with start, end and end-place fields. For type 1 the
     * map is unused, and the list request comes from the location callback. Types 2 and 3 send the
     * map through `getRequest` to the interval or free-car list call, and any other type does
     * nothing.
     */
    private fun getData() {
        val map = getMap()
        map["startLatitude"] = startlatitude
        map["startLongitude"] = startlongitude
        map["endLatitude"] = endlatitude
        map["endLongitude"] = endlongitude
        map["endPlace"] = requireView().findViewById<TextView>(R.id.endAddress).text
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
        // Each list result replaces the list, redraws rows, removes old markers and adds one
        // marker per car that has a positive latitude.
        mViewModel.carListInfo.observe(this, {
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
            aMap.clear(true)
            mDataList.forEach {
                // A car with latitude 0.0 still appears as a row but gets no map marker.
                if (it.latitude>0){
                    // The car id is passed to `Util.addMarke`; the marker click handler at 211
                    // reads a car id from `marker.snippet`.
                    aMap.addMarker(
                        Util.addMarke(
                            LatLng(it.latitude, it.longitude),
                            R.mipmap.mark,
                            requireContext(),
                            it.carId
                        )
                    )
                }
            }
            if (mDataList.size==0){
                ToastUtils.showShort("暂无车辆")
            }
        })
        // The first location fix triggers the initial list load.
        mLocationClient.startLocation()
    }

    /**
     * A value of 0.0 means unset; it is filled by a location fix or by search result code 1.
     */
    var startlatitude = 0.0
    var startlongitude = 0.0
    private lateinit var mLocationClient: AMapLocationClient
    private lateinit var mLocationOption: AMapLocationClientOption
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Lazy, because the map can only be read once the view exists; `initMap` is its first user.
     */
    private val aMap by lazy { requireView().findViewById<MapView>(R.id.mapView).map }
    private var adapter = CarListAdapter(R.layout.homeitem, mDataList)
    private var type = 1
    /**
     * Passed to `SearchAddressActivity` and replaced by the city of each successful fix.
     */
    private var city = "重庆市"
    private fun initMap() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        // A color value of 0 is fully transparent ARGB, which hides the accuracy circle's fill and
        // border.
        myLocationStyle.radiusFillColor(0)
        myLocationStyle.strokeColor(0)
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))
        mLocationClient = AMapLocationClient(requireContext())
        mLocationClient.setLocationListener(this)
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 设置定位间隔,单位毫秒
        mLocationOption.interval = 1000 * 60 * 5.toLong()
        //设置返回地址信息
        mLocationOption.isNeedAddress = true
        // Each `startLocation` yields a single fix; `onLocationChanged` also calls `stopLocation`
        // after a success.
        mLocationOption.isOnceLocation = true
        mLocationOption.isOnceLocationLatest = true
        mLocationOption.isLocationCacheEnable = false //不使用缓存定位
        mLocationClient.setLocationOption(mLocationOption)
        // The handler returns true so that it consumes the tap, and markers with an empty snippet
        // are ignored.
        aMap.setOnMarkerClickListener { marker ->
            if (MyApplication.loginBean == null) {
                startActivity(
                    Intent(
                        requireContext(),
                        LoginActivity::class.java
                    )
                )
                return@setOnMarkerClickListener true
            }
            if (marker.snippet.isEmpty()){
                return@setOnMarkerClickListener true
            }

            val intent = Intent(requireContext(), ReservationActivity::class.java)
            intent.putExtra("carId", marker.snippet)
            intent.putExtra("startlatitude", startlatitude)
            intent.putExtra("startlongitude", startlongitude)
            intent.putExtra("type", type)
            startActivity(intent)
            true
        }
    }

    /**
     * These stay at 0.0 until an end place is picked under request code 2.
     */
    var endlatitude = 0.0
    var endlongitude = 0.0
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // An error code of 0 is success; any other code, or a null result, is only logged.
        if (amapLocation != null && amapLocation.errorCode == 0) {
            //解析定位结果
            Constant.nowLatitude = amapLocation.latitude
            Constant.nowLongitude = amapLocation.longitude
            city = amapLocation.city
            if (type == 1) {
                val mM = getMap()
                startlatitude = amapLocation.latitude
                startlongitude = amapLocation.longitude
                // Type 1 sends the user position as strings under its own keys, not the start or
                // end fields that `getData` uses.
                mM["userLatitude"] = amapLocation.latitude.toString()
                mM["userLongitude"] = amapLocation.longitude.toString()
                mViewModel.getTimeSharingCarList(getRequest(mM))
            } else {
                // In types 2 and 3 the fix becomes the start point, and `getData` then requests
                // the list for the current mode.
                requireView().findViewById<TextView>(R.id.startAddress).text =
                    amapLocation.address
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
            mLocationClient.stopLocation()

            LogUtil.v("location Success:" + amapLocation.latitude + "--" + amapLocation.longitude + "--" + amapLocation.address)
        } else {
            //定位失败
            LogUtil.e("location Error, ErrCode:" + amapLocation?.errorCode + ", errInfo:" + amapLocation?.errorInfo)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks change nothing; missing coordinate extras default to 0.0.
        if (Activity.RESULT_OK == resultCode) {
            // Picking a start does not reload the list; the search or refresh button does that.
            if (requestCode == 1) {
                requireView().findViewById<TextView>(R.id.startAddress).text =
                    data?.getStringExtra("name")
                startlatitude = data?.getDoubleExtra("la", 0.0)!!
                startlongitude = data.getDoubleExtra("lo", 0.0)
            } else if (requestCode == 2) {
                requireView().findViewById<TextView>(R.id.endAddress).text =
                    data?.getStringExtra("name")
                endlatitude = data?.getDoubleExtra("la", 0.0)!!
                endlongitude = data.getDoubleExtra("lo", 0.0)
                // A picked end reloads the list only when a start text is already present.
                if (requireView().findViewById<TextView>(R.id.startAddress).text.isNotEmpty()) {
                    getData()
                }
            }
        }
    }

    /**
     * The MapView is released while its view still exists, before the view is torn down.
     */
    override fun onDestroyView() {
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    /**
     * The location client is released here; by this point the view may be gone, so the MapView
     * lookup is null-guarded.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient.onDestroy()
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView keeps its own state in the same bundle as the fragment.
        requireView().findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // The MapView needs the fragment's resume and pause forwarded to it to track the
        // lifecycle.
        requireView().findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun navigationClickLis(pos: Int) {
        // pos is zero-based from the indicator, so tab 0 gives type 1.
        type = pos + 1
        mDataList.clear()
        adapter.notifyDataSetChanged()
        // Clearing the rows and markers keeps the previous mode's cars from showing while the new
        // list loads.
        aMap.clear(true)
        if (type == 1) {
            requireView().findViewById<CardView>(R.id.addressRL).visibility = View.GONE
        } else {
            requireView().findViewById<CardView>(R.id.addressRL).visibility = View.VISIBLE
            // Types 2 and 3 request a list immediately with the current start and end. The
            // `startLocation` below then calls `getData` again once the fix arrives, so a switch
            // sends two requests.
            getData()
        }
        // Every tab switch re-locates; in type 1 this fix is the only thing that loads the list.
        mLocationClient.startLocation()
    }
}
