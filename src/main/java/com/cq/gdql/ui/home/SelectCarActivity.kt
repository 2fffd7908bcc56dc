/*
 * Shows a map and a bottom-sheet car list for one of three rental modes chosen by the integer type
 * (1, 2 or 3), and lets the user open a reservation for a car from either the list or a map
 * marker. Control runs from a location fix or an address search into getData, which picks the
 * HomeViewModel request for the current type; the observer set in initData then refills mDataList,
 * the adapter and the map markers from carListInfo. Type 1 is driven only by the device position,
 * while types 2 and 3 need a start point, kept in startlatitude/startlongitude with 0.0 meaning
 * unset, plus an optional end point. initView must run initMap before any handler uses
 * mLocationClient, and the MapView lifecycle calls are forwarded from the activity.
 */
package com.cq.gdql.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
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

class SelectCarActivity : BaseVMActivity<HomeViewModel>(), AMapLocationListener, NavigationClickLis {
    private val mtitleList = listOf("分时", "区间分时", "免费用车")
    /**
     * Handed to the adapter at construction; updates mutate this list in place and then call
     * notifyDataSetChanged, and item clicks index into it by position.
     */
    private val mDataList = ArrayList<CarInfo>()
    /**
     * Lazy so the map is fetched only after the layout exists; it is first touched in initMap.
     */
    private val aMap: AMap by lazy { findViewById<MapView>(R.id.mapView).map }
    private var adapter: CarListAdapter = CarListAdapter(R.layout.homeitem, mDataList)
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    //声明mLocationOption对象
    private lateinit var mLocationOption: AMapLocationClientOption

    //声明mLocationClient对象
    private lateinit var mLocationClient: AMapLocationClient
    /**
     * Start coordinates of the trip, set by a location fix or by the start-address search result;
     * a 0.0 latitude is treated as no start point by the checks in initView, the search button and
     * the refresh button.
     */
    var startlongitude = 0.0
    var startlatitude = 0.0
    /**
     * Rental mode, read from the intent in initView and replaced by navigationClickLis; it selects
     * the request in getData and in onLocationChanged.
     */
    private var type = -1
    /**
     * Passed to the address search screen and overwritten by the city of each successful location
     * fix.
     */
    private var city = "重庆市"
    /**
     * End coordinates, set only by the end-address search result and sent as they are, 0.0 when
     * unset, in getData.
     */
    var endlongitude = 0.0
    var endlatitude = 0.0
    override fun getLayoutResId(): Int {
        return R.layout.activity_select_car
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must get onCreate with the saved state before its map is used, so this comes
        // before initMap.
        findViewById<MapView>(R.id.mapView)!!.onCreate(savedInstanceState);
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.ll));

        findViewById<RecyclerView>(R.id.recv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recv).adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)


        initMap()
        // A missing extra gives 0, which matches no branch below and no branch in getData, so
        // nothing is requested until the mode changes.
        type = intent.getIntExtra("type", 0)
        findViewById<TextView>(R.id.rightTVs).apply {
            text = "使用说明"
        }
        findViewById<RelativeLayout>(R.id.titleRL).visibility = View.VISIBLE
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.rightTVs).visibility = View.GONE
                findViewById<TextView>(R.id.titleTV).text = "分时"
                // Mode 1 hides the address card because its list is driven by the device position
                // only.
                findViewById<CardView>(R.id.addressRL).visibility = View.GONE

            }
            2 -> {
                findViewById<TextView>(R.id.titleTV).text = "区间分时"
                // Fetches only when both a start latitude and a start address text exist.
                if (startlatitude != 0.0 && findViewById<TextView>(R.id.startAddress).text.toString().isNotEmpty()) getData()
            }

            3 -> {
                findViewById<TextView>(R.id.titleTV).text = "免费用车"
                if (startlatitude != 0.0 && findViewById<TextView>(R.id.startAddress).text.toString().isNotEmpty()) getData()
            }

        }
    }

    override fun initListener() {

        findViewById<ImageView>(R.id.clear).setOnClickListener {
            findViewById<TextView>(R.id.startAddress).text = ""
            findViewById<TextView>(R.id.endAddress).text = ""
        }
        // Without a logged-in user the tap opens login instead; otherwise the reservation screen
        // gets the car id, the start coordinates and the mode.
        adapter.setOnItemClickListener { _, _, position ->
            if (MyApplication.loginBean==null){
                startActivity(Intent(this, LoginActivity::class.java))
            }else{
                startActivity(Intent(this, ReservationActivity::class.java)
                    .putExtra("carId", mDataList[position].carId)
                    .putExtra("startlatitude", startlatitude)
                    .putExtra("startlongitude", startlongitude)
                    .putExtra("type", type))
            }

        }
        findViewById<ImageView>(R.id.searchView).setOnClickListener {
            // Same start-point rule as initView: both a nonzero latitude and a non-empty address
            // are required.
            if (startlatitude==0.0||findViewById<TextView>(R.id.startAddress).text.toString().isEmpty()){
                ToastUtils.showShort("起点位置不可为空")
            }else{
                getData()
            }

        }
        findViewById<TextView>(R.id.startAddress).setOnClickListener {
            // Request code 1 marks the result as the start point and 2 as the end point; see
            // onActivityResult.
            startActivityForResult(Intent(this, SearchAddressActivity::class.java).putExtra("city", city), 1)
        }
        findViewById<TextView>(R.id.endAddress).setOnClickListener {

            startActivityForResult(Intent(this, SearchAddressActivity::class.java).putExtra("city", city), 2)
        }
        findViewById<ImageView>(R.id.dw).setOnClickListener {
            // The fix arrives in onLocationChanged, which refreshes the list for the current mode.
            mLocationClient.startLocation()

        }
        findViewById<ImageView>(R.id.sx).setOnClickListener {
            when(type){
                // Mode 1 skips the start-point check because getData only restarts location there.
                1->{}
               else ->{
                   if(startlatitude==0.0||findViewById<TextView>(R.id.startAddress).text.toString().isEmpty()){
                       ToastUtils.showShort("起点位置不可为空")
                       return@setOnClickListener
                   }
               }

            }

            getData()
        }
        findViewById<TextView>(R.id.rightTVs).setOnClickListener {
            startActivity(Intent(this,ShowStrActivity::class.java).putExtra("type",type))
        }
    }

    /**
     * Builds the request map for modes 2 and 3; for mode 1 the map is unused and a new location
     * fix is started instead, whose callback sends the time-sharing request. Any other mode sends
     * nothing. Results come back through carListInfo.
     */
    private fun getData() {
        val param = getMap().apply {
            put("startLatitude", startlatitude)
            put("startLongitude", startlongitude)
            put("endLatitude", endlatitude)
            put("endLongitude", endlongitude)
            // The end place text is sent even when empty, alongside 0.0 end coordinates.
            put("endPlace", findViewById<TextView>(R.id.endAddress).text.toString())
        }
        when (type) {
            1 -> {
                mLocationClient.startLocation()
            }
            2 -> {

                mViewModel.getIntervalTimeSharingCarList(getRequest(param))
            }
            3 -> {
                mViewModel.getFreeCarList(getRequest(param))

            }
        }

    }

    override fun initData() {
        // Each emission replaces the whole list, then redraws the markers from scratch so cars
        // from an earlier result do not linger on the map.
        mViewModel.carListInfo.observe(this, {
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
            aMap.clear(true)
            mDataList.forEach { carInfo ->
                if (carInfo.latitude > 0) {
                    aMap.addMarker(Util.addMarke(LatLng(carInfo.latitude, carInfo.longitude), R.mipmap.mark, applicationContext,carInfo.carId))

                }
            }
            if (mDataList.size == 0) {
                ToastUtils.showShort("暂无车辆")
            }
        })
    }

    private fun initMap() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))


        //初始化定位
        mLocationClient = AMapLocationClient(this)
        //设置定位回调监听
        mLocationClient.setLocationListener(this)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5 * 60 * 1000)
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true)
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setOnceLocationLatest(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient.startLocation()
        // The handler reads the marker snippet as the car id and ignores markers whose snippet is
        // empty. Returning true consumes the click.
        aMap.setOnMarkerClickListener {
            if (MyApplication.loginBean==null){
                startActivity(Intent(this, LoginActivity::class.java))
            }else{
                if (it.snippet.isNullOrEmpty()){
                    return@setOnMarkerClickListener true
                }
                startActivity(Intent(this, ReservationActivity::class.java)
                    .putExtra("carId",it.snippet)
                    .putExtra("startlatitude", startlatitude)
                    .putExtra("startlongitude", startlongitude)
                    .putExtra("type", type))
            }

            true
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // errorCode 0 is the success code; any other code, or a null location, only logs.
        if (amapLocation != null && amapLocation.errorCode == 0) {
            city=amapLocation.city
            when (type) {
                1 -> {
                  // The start fields are updated here so later reservations carry this fix; the
                  // coordinates go to the request as strings, unlike the doubles in getData.
                  val param = getMap().apply {
                        startlatitude=amapLocation.latitude
                        startlongitude=amapLocation.longitude
                        put("userLatitude", amapLocation.latitude.toString())
                        put("userLongitude", amapLocation.longitude.toString())
                    }
                    mViewModel.getTimeSharingCarList(getRequest(param))

                }
                else -> {
                    // For modes 2 and 3 the fix becomes the start point and immediately triggers a
                    // request through getData.
                    findViewById<TextView>(R.id.startAddress).text = amapLocation.address
                    startlatitude=amapLocation.latitude
                    startlongitude=amapLocation.longitude
                    getData()
                }
            }
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(amapLocation.latitude, amapLocation.longitude)))
            // Stops the client after the first good fix; tapping the locate button or switching
            // modes starts it again.
            mLocationClient.stopLocation()
            LogUtil.v("location Success:" + amapLocation.latitude + "--" + amapLocation.longitude + "--" + amapLocation.address)

        } else {
            LogUtil.e("location Error, ErrCode:" + amapLocation?.errorCode + ", errInfo:" + amapLocation?.errorInfo)
        }


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled searches leave the current addresses and coordinates untouched.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        findViewById<TextView>(R.id.startAddress).text = data?.getStringExtra("name")
                        // A missing extra or a null intent yields 0.0, which the start-point
                        // checks then treat as unset.
                        startlatitude = data?.getDoubleExtra("la", 0.0) ?: 0.0
                        startlongitude = data?.getDoubleExtra("lo", 0.0) ?: 0.0
                    }
                    2 -> {
                        findViewById<TextView>(R.id.endAddress).text = data?.getStringExtra("name")
                        endlatitude = data?.getDoubleExtra("la", 0.0) ?: 0.0
                        endlongitude = data?.getDoubleExtra("lo", 0.0) ?: 0.0
                        // Choosing an end point refreshes at once, but only if a start address is
                        // already shown; choosing a start point waits for a search or refresh tap.
                        if (findViewById<TextView>(R.id.startAddress).text.isNotEmpty()) {
                            getData()
                        }
                    }
                }
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()// 销毁定位客户端
        // Releases the location client created in initMap.
        mLocationClient.onDestroy()
        findViewById<MapView>(R.id.mapView)?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // MapView needs these lifecycle forwards (create, resume, pause, save, destroy) to keep
        // its state and rendering in step with the activity.
        findViewById<MapView>(R.id.mapView)!!.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()

    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun navigationClickLis(pos: Int) {
        // pos is zero-based, so 0, 1 and 2 become modes 1, 2 and 3.
        type = pos + 1

        // Clearing the list and the markers first keeps the previous mode's cars from showing
        // under the new title.
        mDataList.clear()
        adapter.notifyDataSetChanged()
        aMap.clear(true)
        if (type == 1) {
            findViewById<CardView>(R.id.addressRL).visibility = View.GONE
        } else {
            findViewById<CardView>(R.id.addressRL).visibility = View.VISIBLE
            // Modes 2 and 3 request at once with whatever start point is held, and the location
            // started below requests again when its fix arrives.
            getData()
        }
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.titleTV).text = "分时"
                findViewById<CardView>(R.id.addressRL).visibility = View.GONE
            }
            2 -> {
                findViewById<TextView>(R.id.titleTV).text = "区间分时"
            }
            3 -> {
                findViewById<TextView>(R.id.titleTV).text = "免费用车"
            }
        }

        // For mode 1 this fix is what loads the list; for the other modes it also resets the start
        // point to the device position.
        mLocationClient.startLocation()
    }

}
