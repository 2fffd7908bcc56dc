/*
 * Shows one car's reservation screen. It reads the car id and start coordinates from the launching
 * intent and asks the view model for the car's details. Depending on the car's business model, it
 * then requests one of three pricing records, and each pricing observer fills the price text,
 * draws the vehicle areas on the map and starts a one-shot location request. The location callback
 * overwrites the start coordinates and recenters the camera. Reserving needs a non-empty car id
 * and the ticked agreement box; an order number opens FindCarActivity, and the result codes route
 * the user to ID upload or deposit payment.
 */
package com.cq.gdql.ui.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.MyApplication
import com.cq.gdql.NaviMapActivity
import com.cq.gdql.R
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.ui.mine.WebActivity
import com.cq.gdql.util.TextViewClickLis
import com.cq.gdql.util.TextViewStyle
import com.cq.gdql.util.Util

import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.activity_reservation.*

class ReservationActivity : BaseVMActivity<HomeViewModel>(), AMapLocationListener {
    override fun getLayoutResId(): Int = R.layout.activity_reservation
    // Created only in initMap, which runs at the end of initData. Every startLocation call and the
    // onDestroy cleanup depend on it.
    private lateinit var mLocationClient: AMapLocationClient
    // Also set up in initMap, then handed to the client, which uses it for every later location
    // request.
    private lateinit var mLocationOption: AMapLocationClientOption
    // Filled from the intent in initView. An empty value makes the reserve button refuse to create
    // an order.
    var carId = ""
    // Shared parameter map: initView adds the car id, and it is reused for the car-info request
    // and whichever business request follows it.
    private var sMap = getMap()
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "预约中"
        findViewById<TextView>(R.id.rightTV).text = "计价说明"

        // Makes the agreement title inside the checkbox text clickable. The listener only acts on
        // tag 1, which opens the agreement page in WebActivity.
        TextViewStyle.setSpannableText(
            xyStr,
            "我已阅读并同意《示例汽车租赁服务协议》",
            "《示例汽车租赁服务协议》",
            resources.getColor(R.color.colorPrimary),
            object : TextViewClickLis {
                override fun myTextViewLis(tag: Int) {
                    if (tag == 1) {
                        WebActivity.toWebActivity(
                            this@ReservationActivity,
                            "http://h5.rental.example/usecaragreement.html"
                        )
                    }
                }
            })
        // If the extra is absent, toString on the null result yields the text "null", not an empty
        // string.
        carId = intent.getStringExtra("carId").toString()
        // 0.0 is the default when the extra is missing, and the navigation button treats it as "no
        // position yet".
        startlatitude = intent.getDoubleExtra("startlatitude", 0.0)
        startlongitude = intent.getDoubleExtra("startlongitude", 0.0)
        mMapView = findViewById(R.id.aMap)
        intent.getIntExtra("type", 0)
        sMap["carId"] = carId
        // Its answer arrives through the carInfoById observer in initData, which chains the
        // pricing request.
        mViewModel.getCarInfoById(getRequest(sMap))
    }

    override fun initListener() {
        // Lets the user request a fresh fix; the result is handled in onLocationChanged.
        myLocation.setOnClickListener { mLocationClient.startLocation() }
        findViewById<RelativeLayout>(R.id.evaluate).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    CarEvaluationActivity::class.java
                ).putExtra("carId", carId)
            )
        }
        reservationBT.setOnClickListener {
            // The empty-id check runs before the agreement check, so a missing car shows its own
            // message.
            if (carId.isEmpty()) {
                ToastUtils.showShort("车辆信息为空")
                return@setOnClickListener
            }
            if (zlxx.isChecked) {
                // Uses a fresh map rather than sMap, so the user id is added only to the order
                // request.
                var map = getMap()
                map["carId"] = carId
                map["userId"] = MyApplication.userId
                mViewModel.generateOrder(getRequest(map))
            } else {
                ToastUtils.showShort("请阅读并同意协议")
            }
        }
        cardview.setOnClickListener {
            // Only latitude is tested. It stays 0.0 when neither the intent nor a successful
            // location fix supplied one.
            if (startlatitude == 0.0) {
                ToastUtils.showShort("未获取到当前位置")
                return@setOnClickListener
            }
            var intent = Intent(this, NaviMapActivity::class.java)
            intent.putExtra("startlatitude", startlatitude)
            intent.putExtra("startlongitude", startlongitude)
            intent.putExtra("endlatitude", endlatitude)
            intent.putExtra("endlongitude", endlongitude)
            startActivity(intent)
        }
    }

    // Destination for navigation, copied from the car info. It stays 0.0 if the car's latitude is
    // negative.
    var endlatitude = 0.0
    var endlongitude = 0.0
    var startlatitude = 0.0
    var startlongitude = 0.0
    override fun initData() {
        mViewModel.carInfoById.observe(this, {
            // The raw distance is passed to Util.divide with 1000 and 2 and shown with a Km
            // suffix.
            carLocationDetail.text = "${it.carLocationDetail} ${Util.divide(it.distance,1000,2)}Km"
            carPlateno.text = "车牌号:${it.carPlateno}"
            indentSum.text = "${it.indentSum}条"
            carBrand.text = "${it.brandName} ${it.carColor} ${it.carSeat} 座 "
            rechargeMileage.text = "${it.rechargeMileage} ${it.carType} ${it.carControlType}"
            Glide.with(this).load(it.carImage)
                .placeholder(R.mipmap.car) //图片加载出来前，显示的图片
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10))).into(carImage)
            // Only a non-negative latitude is accepted as the car position; the longitude is
            // copied without its own check.
            if (it.latitude >= 0) {

                endlatitude = it.latitude

                endlongitude = it.longitude
            }
            // Models 1, 2 and 3 each fetch a different pricing record. Any other value fetches
            // none, so no location is started and no areas are drawn.
            when (it.carBusinessModel) {
                1 -> mViewModel.getTimeSharingBusinessByCarId(getRequest(sMap))
                2 -> mViewModel.getIntervalTimesharingBusinessByCarId(
                    getRequest(
                        sMap
                    )
                )
                3 -> mViewModel.getFreeBusinessByCarId(getRequest(sMap))
            }
        })

        mViewModel.result.observe(this, {
            when (it) {
                "100001".toInt() -> {
                    XPopup.Builder(this).asConfirm(
                        "提示", "请前往实名认证"
                    ) {
                        startActivity(Intent(this, UploadIDCardActivity::class.java))
                    }
                        .show()
                }

                "100002".toInt() -> {
                    XPopup.Builder(this).asConfirm(
                        "提示", "请缴纳押金"
                    ) {
                        startActivity(Intent(this, DepositPayActivity::class.java))
                    }
                        .show()
                }
            }
        })
        mViewModel.resevertionorderNO.observe(this, {
            // The new order number and the car id move on to FindCarActivity. finish keeps the
            // back button from returning to this screen.
            var intent = Intent(this, FindCarActivity::class.java).putExtra("orderNo", it)
                .putExtra("carId", carId)
            startActivity(intent)
            finish()
        })
        mViewModel.timeSharingBusiness.observe(this, {
            // Method 2 bills per minute, method 3 per minute plus per kilometre, and any other
            // value per kilometre only. The price substrings are coloured.
            when (it.chargingMethod) {
                2 -> TextViewStyle.setSpannableText(
                    chargingModel,
                    "计费:${it.timeToll}元/分钟",
                    it.timeToll,
                    resources.getColor(R.color.colorPrimary),
                    null
                )
                3 -> TextViewStyle.setSpannableText(
                    chargingModel,
                    "计费:${it.timeToll}元/分钟+${it.mileageToll}元/公里",
                    it.timeToll,
                    resources.getColor(R.color.colorPrimary),
                    it.mileageToll,
                    resources.getColor(R.color.colorPrimary)
                )
                else -> TextViewStyle.setSpannableText(
                    chargingModel,
                    "${it.mileageToll}元/公里",
                    it.mileageToll,
                    resources.getColor(R.color.colorPrimary),
                    null
                )
            }
            // Location starts only once pricing has arrived. That way the map areas and the user's
            // position appear together.
            mLocationClient.startLocation()
            Util.setMapAre(
                it.vehicleAreaLst,
                aMap.map,
                BitmapFactory.decodeResource(resources, R.mipmap.dw)
            )
        })

        mViewModel.freeBusinessBeanBusiness.observe(this, {
            TextViewStyle.setSpannableText(
                chargingModel,
                "计费:${it.overtimeFee}元/分钟+${it.overmmileageFee}元/公里",
                it.overtimeFee.toString(),
                resources.getColor(R.color.colorPrimary),
                it.overmmileageFee.toString(),
                resources.getColor(R.color.colorPrimary)
            )
            // The free-time row is revealed only for the free-business model; the layout keeps it
            // hidden otherwise.
            findViewById<RelativeLayout>(R.id.freeTimeRL).visibility = View.VISIBLE
            findViewById<TextView>(R.id.freeTime).text =
                "${it.shareBegintime}至${it.shareEndtime}"
            // Same sequence as the time-sharing observer: locate the user, then draw the allowed
            // vehicle areas with the dw marker.
            mLocationClient.startLocation()
            Util.setMapAre(
                it.vehicleAreaLst,
                aMap.map,
                BitmapFactory.decodeResource(resources, R.mipmap.dw)
            )
        })
        mViewModel.intervalTimeBeanBusiness.observe(this, {
            // The interval model shows a single price, with no per-minute or per-kilometre parts.
            TextViewStyle.setSpannableText(
                chargingModel,
                "区间价格:${it.intervalPrice}元",
                it.intervalPrice.toString(),
                resources.getColor(R.color.colorPrimary),
                null
            )
            mLocationClient.startLocation()
            Util.setMapAre(
                it.vehicleAreaLst,
                aMap.map,
                BitmapFactory.decodeResource(resources, R.mipmap.dw)
            )
        })

        // LiveData delivers to these observers only once the activity is started, so they run
        // after this call has created the location client.
        initMap()
    }

    private fun initMap() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1);
        aMap.map.myLocationStyle = myLocationStyle
        // Turns on the map's own location layer. This is separate from the AMapLocationClient,
        // which supplies the coordinates stored here.
        aMap.map.isMyLocationEnabled = true
        //初始化定位
        mLocationClient = AMapLocationClient(this)
        //设置定位回调监听
        mLocationClient.setLocationListener(this)
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // The interval is in milliseconds, so 300000 is five minutes.
        mLocationOption.interval = 300000
        mLocationOption.isNeedAddress = true
        // A single fix per startLocation call that waits for the latest position and skips the
        // cache, so each tap gets a fresh reading.
        mLocationOption.isOnceLocation = true
        mLocationOption.isOnceLocationLatest = true
        mLocationOption.isLocationCacheEnable = false
        mLocationClient.setLocationOption(mLocationOption)
    }

    //返回定位数据
    override fun onLocationChanged(amapLocation: AMapLocation) {
        // A non-zero error code is ignored, so the start coordinates keep their intent or previous
        // values.
        if (amapLocation.errorCode == 0) {
            startlatitude = amapLocation.latitude
            startlongitude = amapLocation.longitude
            aMap.map.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        amapLocation.latitude,
                        amapLocation.longitude
                    )
                )
            )
            // Stops after the first successful fix, so the next update needs another startLocation
            // call.
            mLocationClient.stopLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the case where initMap never ran, because touching an uninitialized lateinit
        // would throw.
        if (::mLocationClient.isInitialized) mLocationClient.onDestroy()
    }
}
