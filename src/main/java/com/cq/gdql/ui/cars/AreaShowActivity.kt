/*
 * Shows a map with a marker at the car coordinates passed in the intent, plus the areas parsed
 * from the JSON "vlist" extra and handed to Util.setMapAre. When the intent has a "navigation"
 * extra, two buttons appear and one high-accuracy location fix is requested. onLocationChanged
 * stores that fix in startlatitude/startlongitude. The popup callback reads those fields to start
 * NaviMapActivity with start and end points. The MapView lifecycle calls are forwarded from
 * initView (onCreate), onResume, onPause, onSaveInstanceState and onDestroy.
 */
package com.cq.gdql.ui.cars

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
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
import com.pribelix.temp_monitoringkt.base.NoViewModel
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.NaviMapActivity
import com.cq.gdql.R
import com.cq.gdql.base.OnlineAreaBean
import com.cq.gdql.util.NavigationLis
import com.cq.gdql.util.NavigationPop
import com.cq.gdql.util.Util
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_show.*

class AreaShowActivity : BaseVMActivity<NoViewModel>(), AMapLocationListener {

    // Created in initAre whether or not navigation is enabled, but it only gets a listener and
    // options in initMap.
    private var mLocationClient: AMapLocationClient? = null
    // Assigned only inside initMap, and only read there after assignment.
    private lateinit var mLocationOption: AMapLocationClientOption

    // First read inside initAre, which initView calls after mapView.onCreate.
    private val aMap: AMap by lazy { mapView.map }

    val areaList = mutableListOf<OnlineAreaBean>()
    // 0.0 doubles as "no fix yet"; the popup callback checks only the latitude.
    var startlatitude = 0.0
    var startlongitude = 0.0

    override fun getLayoutResId() = R.layout.activity_show

    override fun initView(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        initAre()
    }

    override fun initData() {
    }

    override fun initListener() {
        myLocation.setOnClickListener {
            // Each tap asks for one more fix, because the options are single-shot;
            // onLocationChanged stops the client again after a successful result.
            mLocationClient?.startLocation()
        }
        rightTV.setOnClickListener {
            // The popup gets the same areaList that is drawn on the map; its callback supplies the
            // destination LatLng.
            val pop = NavigationPop(this,areaList, object :NavigationLis{
                override fun dh(lng : LatLng) {
                    // Without a stored fix, the user is told to enable location permission and no
                    // navigation starts.
                    if (startlatitude==0.0){
                        ToastUtils.showShort("当前位置信息获取失败，请打开定位权限")
                        return
                    }
                    // The stored fix is the start, the LatLng passed to the callback is the end,
                    // and isDriver is always true.
                    val dh = Intent(this@AreaShowActivity, NaviMapActivity::class.java)
                    dh.putExtra("startlatitude", startlatitude)
                    dh.putExtra("startlongitude", startlongitude)
                    dh.putExtra("endlatitude", lng.latitude)
                    dh.putExtra("endlongitude", lng.longitude)
                    dh.putExtra("isDriver", true)
                    startActivity(dh)
                }

            })
            XPopup.Builder(this)
                .asCustom(pop).show()
        }
    }

    private fun initAre(){
        val vlist = intent.getStringExtra("vlist")
        // A missing extra defaults to 0.0, so the marker then sits at (0, 0).
        val carLongitude = intent.getDoubleExtra("carLongitude", 0.0)
        val carLatitude = intent.getDoubleExtra("carLatitude", 0.0)

        // A null or empty "vlist" leaves areaList empty, so no areas are drawn and the popup gets
        // an empty list.
        if (vlist !=null && vlist.isNotEmpty()){
            val list = JSON.parseArray(vlist, OnlineAreaBean::class.java)
            areaList.addAll(list)
        }
        val marke = Util.addMarke(LatLng(carLatitude, carLongitude), R.mipmap.mark, this, "")
        aMap.addMarker(marke)
        areaList.also { Util.setMapAre(it,aMap) }

        // Created unconditionally, so onDestroy always has a client to release.
        mLocationClient= AMapLocationClient(this)
        // Only the key's presence is checked, not its value.
        if (intent.hasExtra("navigation")){
            rightTV.visibility=View.VISIBLE
            myLocation.visibility=View.VISIBLE
            initMap()
        }
    }


    private fun initMap() {
        //////////////////////////////自己位置//////////////////////////////////////////////////
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1)
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true
        // Sets the zoom without moving the centre; onLocationChanged later recentres at this zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))
        mLocationClient?.setLocationListener(this)
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为高精度模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 设置定位间隔
        mLocationOption.interval = 300000
        // 设置定位同时是否需要返回地址描述
        mLocationOption.isNeedAddress = true
        //单次定位
        mLocationOption.isOnceLocation = true
        //单次定位是否需要最近3s内精度最高的一次有效定位结果
        mLocationOption.isOnceLocationLatest = true
        // 设置是否开启缓存
        mLocationOption.isLocationCacheEnable = false
        mLocationClient?.setLocationOption(mLocationOption)

        // Started only after the listener and options are set, so the first fix uses these
        // settings.
        mLocationClient?.startLocation()

    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            // A non-zero errorCode is ignored: the camera stays put, the stored coordinates are
            // unchanged and the client keeps its state.
            if (amapLocation.errorCode == 0) {
                aMap.moveCamera(
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            amapLocation.latitude,
                            amapLocation.longitude
                        )
                    )
                )
                startlatitude = amapLocation.latitude
                startlongitude = amapLocation.longitude

                // Stops after the first good fix.
                mLocationClient?.stopLocation()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mLocationClient?.onDestroy()
        mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        findViewById<MapView>(R.id.mapView).onPause()
    }

}
