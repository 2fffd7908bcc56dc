/*
 * Lets the user choose a circular area on an AMap map and submit its center, radius and address.
 * initView sets up the MapView and reverse geocoder, then initMap either draws an area passed in
 * through intent extras or starts a one-shot location fix that recenters the camera. Every camera
 * movement clears the overlays. When the camera settles, its target becomes the candidate center
 * and is reverse geocoded, and that callback redraws the circle and fills the address label. The
 * commit button checks this state and submits it through the view model; a result closes the
 * screen with RESULT_OK.
 */
package com.cq.gdql.ui.cars

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import com.yzq.coroutineretofitmvvm.util.LogUtil

/**
 * 车辆区间管理
 */
class AreaSetActivity : BaseVMActivity<CarMainViewModel>(),
    AMapLocationListener,
    GeocodeSearch.OnGeocodeSearchListener {

    lateinit var geocoderSearch: GeocodeSearch
    private lateinit var mLocationClient: AMapLocationClient

    //给aMap赋予初始地图
    private val aMap: AMap by lazy { findViewById<MapView>(R.id.mapView).map }

    private lateinit var mLocationOption: AMapLocationClientOption

    /**
     * Candidate area center. A latitude of exactly 0.0 means no center: commit rejects it, and a
     * failed reverse geocode resets it to 0.0.
     */
    var startlatitude = 0.0
    var startlongitude = 0.0
    var carId = ""
    /**
     * Stays -1 when the intent lacks the extra.
     */
    var carBusinessType = -1
    /**
     * Filled from the reverse geocode result and reset to empty when the reverse geocode fails.
     */
    var district = ""
    override fun getLayoutResId(): Int {
        return R.layout.activity_area_set2
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate with the saved state before its map is used. aMap is
        // lazy, so its first access in initMap comes after this call.
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        geocoderSearch = GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this)
        // If the extra is missing, toString on null yields the text "null" rather than an empty
        // string.
        carId = intent.getStringExtra("carId").toString()
        carBusinessType = intent.getIntExtra("carBusinessType", -1)
        initMap()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.commit).setOnClickListener {
            // Both an empty address label and a 0.0 latitude block submission, so a failed reverse
            // geocode also blocks it.
            if (findViewById<TextView>(R.id.locationStr).text.toString().isEmpty() || startlatitude == 0.0) {
                ToastUtils.showShort("中心点为空")
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.centerPoint).text.toString().isEmpty()){
                ToastUtils.showShort("请输入用车范围")
                return@setOnClickListener
            }

            with(getMap()) {
                put("latitude", startlatitude)
                put("longitude", startlongitude)
                // Only emptiness is checked above, so text that is not an integer, such as "1.5",
                // makes toInt throw NumberFormatException here.
                put("radius", findViewById<EditText>(R.id.centerPoint).text.toString().toInt())
                put("sourceType", 2)
                put("userId", MyApplication.userId)
                put("waddress", findViewById<TextView>(R.id.locationStr).text.toString())
                mViewModel.addIntervalAreaConfiguration(getRequest(this))
            }
        }
        findViewById<ImageView>(R.id.myLocation).setOnClickListener {
            mLocationClient.startLocation()
        }
    }

    override fun initData() {
        with(mViewModel) {
            // Any value emitted by result counts as success: it shows the toast, sets RESULT_OK
            // for the caller and finishes.
            result.observe(this@AreaSetActivity, Observer {
                ToastUtils.showShort("新增成功")
                setResult(Activity.RESULT_OK)
                finish()
            })
        }
    }

    private fun initMap() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))
        mLocationClient = AMapLocationClient(this)
        mLocationClient.setLocationListener(this)
        mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isNeedAddress = true //是否包含逆地址编码
        // Each startLocation call produces a single fresh fix and does not use the cache. The
        // myLocation button relies on this to re-center on demand.
        mLocationOption.isOnceLocation = true
        mLocationOption.isOnceLocationLatest = true
        mLocationOption.isLocationCacheEnable = false
        mLocationClient.setLocationOption(mLocationOption)
        // An existing area arrives as "la", "lo", "ra" and "waddress" extras. It is drawn directly
        // instead of running a location fix, and a missing "ra" draws a circle of radius 0.
        if (intent.hasExtra("la")) {
            startlatitude = intent.getDoubleExtra("la", 0.0)
            startlongitude = intent.getDoubleExtra("lo", 0.0)
            val ra = intent.getIntExtra("ra", 0)
            val waddress = intent.getStringExtra("waddress")
            val startLatLng = LatLng(startlatitude, startlongitude)
            findViewById<TextView>(R.id.locationStr).text = waddress
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(startLatLng))
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12f))
            aMap.addCircle(
                CircleOptions()
                    .center(startLatLng)
                    .radius(ra.toDouble()).fillColor(Color.argb(122, 255, 87, 34))
                    .strokeColor(Color.argb(122, 255, 87, 34))
                    .strokeWidth(0f)
            )
        } else {
            mLocationClient.startLocation()
        }
        // Registered after the initial camera moves above. From then on, any camera movement
        // removes every overlay, including a prefilled circle, until the reverse geocode redraws
        // one.
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                aMap.clear()
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // The settled camera target becomes the center right away, before the address
                // lookup returns. The query searches within 200 around that point, using the AMAP
                // coordinate type.
                startlatitude = cameraPosition.target.latitude
                startlongitude = cameraPosition.target.longitude
                val query = RegeocodeQuery(
                    LatLonPoint(
                        cameraPosition.target.latitude,
                        cameraPosition.target.longitude
                    ), 200f, GeocodeSearch.AMAP
                );
                geocoderSearch.getFromLocationAsyn(query)
                LogUtil.v("---------" + cameraPosition.target.latitude + " " + cameraPosition.target.longitude)
            }

        })
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // A non-null location with errorCode 0 is a success. Anything else, including a null
        // location, is only logged.
        if (amapLocation != null && amapLocation.errorCode == 0) {
            //可在其中解析amapLocation获取相应内容。
            aMap.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        amapLocation.latitude,
                        amapLocation.longitude
                    )
                )
            )
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))
            // Stops the client after the first good fix, so the camera does not keep jumping while
            // the user drags the map.
            mLocationClient.stopLocation()
            LogUtil.v(
                "location Success:" + amapLocation.latitude + "--" + amapLocation.longitude + "--" + amapLocation.address
            )
        } else {
            //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
            LogUtil.e(
                "location Error, ErrCode:"
                        + amapLocation?.errorCode + ", errInfo:"
                        + amapLocation?.errorInfo
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location client is released after the base class teardown, and the MapView after it.
        mLocationClient.onDestroy()
        findViewById<MapView>(R.id.mapView)?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    override fun onRegeocodeSearched(data: RegeocodeResult?, rCode: Int) {
        // 1000 is the search service's success code. On success, the center is taken from the
        // query point, and the !! operators throw if that point is absent.
        if (rCode == 1000) {
            startlatitude = data?.regeocodeQuery?.point?.latitude!!
            startlongitude = data?.regeocodeQuery?.point?.longitude!!
            // The circle radius comes from the range field and falls back to 0.0 when that text is
            // empty or not numeric. For example, "500" draws a 500-unit circle around the new
            // center.
            aMap.addCircle(
                CircleOptions()
                    .center(
                        LatLng(
                            data?.regeocodeQuery?.point?.latitude!!,
                            data?.regeocodeQuery?.point?.longitude!!
                        )
                    )
                    .radius(findViewById<EditText>(R.id.centerPoint).text.toString().toDoubleOrNull() ?: 0.0).fillColor(Color.argb(122, 255, 87, 34))
                    .strokeColor(Color.argb(122, 255, 87, 34))
                    .strokeWidth(0f)
            )
            // Shows the formatted address in the label that commit checks and sends as waddress.
            findViewById<TextView>(R.id.locationStr).text = data?.regeocodeAddress?.formatAddress
            district = data?.regeocodeAddress?.district.toString()
        } else {
            district = ""
            // Only the latitude is reset, because the commit check reads only startlatitude.
            startlatitude = 0.0
            ToastUtils.showShort("解析失败，请重新选择")
        }
    }
}
