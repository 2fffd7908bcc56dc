/*
 * Drives the car pick-up screen for one order: it reads carId and orderNo from the launching
 * intent, asks HomeViewModel for the car's details and the cancel countdown, and fills the views
 * from the LiveData it observes. The car details decide which pricing request follows, and every
 * pricing reply writes the same charging text. Photos come from a picker and are compressed and
 * uploaded before their URLs join imgStr. The grid adapter shares that list, and its last entry
 * "1" is drawn as a camera tile. Some result codes close the screen, and tapping the car card gets
 * one location fix to open navigation toward the car.
 */
package com.cq.gdql.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.NaviMapActivity
import com.cq.gdql.R
import com.cq.gdql.adapter.ImgListAdapter
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.util.AliYunOssUploadHelper
import com.cq.gdql.util.SecToTime
import com.cq.gdql.util.TextViewStyle
import com.cq.gdql.util.Util
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements AMapLocationListener so initMap can register this activity as the callback for its
 * location request.
 */
class FindCarActivity : BaseVMActivity<HomeViewModel>(), AMapLocationListener {
    override fun getLayoutResId() = R.layout.activity_find_car
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var cancelCountDownTimer: CountDownTimer? = null
    /**
     * Car coordinates used as the navigation end point; they stay 0.0 until car details arrive
     * with a latitude of zero or more.
     */
    var endlatitude = 0.0
    var endlongitude = 0.0
    var carId = ""
    var orderNo = ""
    /**
     * Holds uploaded photo URLs followed by the "1" entry that the grid draws as the camera tile;
     * edits keep "1" last so new photos land before it.
     */
    private var imgStr: MutableList<String> = mutableListOf()
    /**
     * Built on the same list instance, so changes to imgStr show once notifyDataSetChanged is
     * called.
     */
    var adapter = ImgListAdapter(R.layout.img_item, imgStr)
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV)!!.text = "取车中"
        // Both extras are required; !! throws if the launching intent lacks either.
        carId = intent.getStringExtra("carId")!!
        orderNo = intent.getStringExtra("orderNo")!!

        findViewById<RecyclerView>(R.id.stopCarImg)!!.layoutManager = GridLayoutManager(this, 4)
        // Seeds the grid with only the camera tile.
        imgStr.add("1")
        findViewById<RecyclerView>(R.id.stopCarImg)!!.adapter = adapter

    }

    override fun initListener() {
        findViewById<TextView>(R.id.startusecar).setOnClickListener {
            // The count includes the camera tile: three photos give size 4 and are rejected, while
            // four photos give size 5 and pass.
            if (imgStr.size <= 4) {
                ToastUtils.showShort("至少上传4张图片")
                return@setOnClickListener
            }
            // Drops the tile so only photo URLs are sent.
            imgStr.remove("1")
            val map = getMap()
            map["orderNo"] = orderNo
            map["userCarPhotoList"] = imgStr
            // getRequest serializes the list at once, so it is called before the placeholder goes
            // back at the end (the grid keeps its camera tile after submitting).
            mViewModel.startUseCar(getRequest(map))
            imgStr.add("1")
        }

        findViewById<TextView>(R.id.cancelOrder).setOnClickListener {
            XPopup.Builder(this)
                .asCenterList(
                    "请选择取消原因",
                    Util.cancelStr
                ) { position, text ->
                    val map = getMap()
                    // The chosen reason text from Util.cancelStr is sent with the order number;
                    // the position is not used.
                    map.put("orderNo", orderNo)
                    map["cancelReason"] = text
                    mViewModel.cancelOrder(getRequest(map))
                }.show()
        }

        findViewById<LinearLayout>(R.id.carOperate).setOnClickListener {
            val map = getMap()
            // Sends fixed actionType and operateType values together with this car's id.
            map["actionType"] = "1"
            map["carId"] = carId
            map["operateType"] = "2"
            mViewModel.carOperate(getRequest(map))
        }


        // Only the camera tile starts the photo picker; taps on uploaded photos do nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (imgStr[position] == "1") { //相机
                Util.startPhoto(1, this@FindCarActivity)
            }
        }
        adapter.addChildClickViewIds(R.id.del)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.del) {
                // Removes the tapped entry by position and redraws the whole grid.
                imgStr.removeAt(position)
                adapter.notifyDataSetChanged()

            }
        }

        findViewById<CardView>(R.id.cardview).setOnClickListener {
            // Each tap starts a fresh location request; navigation opens later from
            // onLocationChanged.
            initMap()
        }
    }

    override fun initData() {
        // This map, holding carId and orderNo, is also captured by the carInfoById observer below
        // and reused for the pricing request.
        val map = getMap()
        map["carId"] = carId
        map["orderNo"] = orderNo
        mViewModel.getCarInfoById(getRequest(map))
        mViewModel.cancelOrderCountDown(getRequest(map))

        // 1008 shows a toast and closes the screen, 1007 only shows a toast, and 1009 opens
        // StartUseCarActivity with the same order and car before closing; other codes are ignored.
        mViewModel.result.observe(this, {
            when (it) {
                1008 -> {
                    ToastUtils.showShort("取消成功")
                    finish()
                }

                1007 ->
                    ToastUtils.showShort("操作成功")


                1009 -> {
                    val intent = Intent(this@FindCarActivity, StartUseCarActivity::class.java)
                    intent.putExtra("orderNo", orderNo)
                    intent.putExtra("carId", carId)
                    startActivity(intent)
                    finish()
                }
            }
        })

        mViewModel.carInfoById.observe(this, {
            findViewById<TextView>(R.id.carLocationDetail)!!.setText(
                it.carLocationDetail + " " + Util.divide(
                    it.distance,
                    1000,
                    2
                ) + "Km "
            )
            findViewById<TextView>(R.id.carPlateno).text =
                "车牌号:" + it.carPlateno
            findViewById<TextView>(R.id.carBrand).text =
                it.brandName + " " + it.carColor + "   " + it.carSeat + " 座 "
            findViewById<TextView>(R.id.rechargeMileage).text =
                it.rechargeMileage + " " + it.carType + " " + it.carControlType
            Glide.with(this)
                .load(it.carImage)
                .placeholder(R.mipmap.car)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            10
                        )
                    )
                ) //圆角
                .into(findViewById<ImageView>(R.id.carImage))

            // A negative latitude leaves the previous end point in place.
            if (it.latitude >= 0) {
                endlatitude = it.latitude
                endlongitude = it.longitude
            }

            // The business model picks which pricing request runs; values other than 1 to 3
            // request nothing and leave the charging text unchanged.
            when (it.carBusinessModel) {
                1 -> mViewModel.getTimeSharingBusinessByCarId(getRequest(map))
                2 -> mViewModel.getIntervalTimesharingBusinessByCarId(getRequest(map))
                3 -> mViewModel.getFreeBusinessByCarId(getRequest(map))
            }

        })

        // All three pricing observers write chargingModel, so whichever reply arrives last is
        // shown. Method 2 shows a per-minute rate, method 3 shows per-minute plus per-kilometre
        // rates, and any other value shows a per-kilometre rate only; each rate is coloured
        // colorPrimary.
        mViewModel.timeSharingBusiness.observe(this, {
            when (it.chargingMethod) {
                2 -> TextViewStyle.setSpannableText(
                    findViewById<TextView>(R.id.chargingModel),
                    "计费:" + it.timeToll + "元/分钟",
                    it.timeToll,
                    resources.getColor(R.color.colorPrimary),
                    null
                )
                3 -> TextViewStyle.setSpannableText(
                    findViewById<TextView>(R.id.chargingModel),
                    "计费:" + it.timeToll + "元/分钟+" + it.mileageToll + "元/公里",
                    it.timeToll,
                    resources.getColor(R.color.colorPrimary),
                    it.mileageToll,
                    resources.getColor(R.color.colorPrimary)
                )
                else -> TextViewStyle.setSpannableText(
                    findViewById<TextView>(R.id.chargingModel),
                    it.mileageToll + "元/公里",
                    it.mileageToll,
                    resources.getColor(R.color.colorPrimary),
                    null
                )
            }

        })

        mViewModel.freeBusinessBeanBusiness.observe(this, {
            TextViewStyle.setSpannableText(
                findViewById<TextView>(R.id.chargingModel),
                "计费:" + it.overtimeFee + "元/分钟+" + it.overmmileageFee + "元/公里",
                it.overtimeFee.toString(),
                resources.getColor(R.color.colorPrimary),
                it.overmmileageFee.toString(),
                resources.getColor(R.color.colorPrimary)
            )
        })

        mViewModel.intervalTimeBeanBusiness.observe(this, {
            TextViewStyle.setSpannableText(
                findViewById<TextView>(R.id.chargingModel),
                "区间价格:" + it.intervalPrice + "元",
                it.intervalPrice.toString(),
                resources.getColor(R.color.colorPrimary),
                null
            )
        })

        mViewModel.cancelOrderCountDown.observe(this, {
            // The value is in seconds: 90 gives a 90000 ms timer that ticks every second, and each
            // tick shows the remaining whole seconds through SecToTime.
            val cdt: CountDownTimer = object : CountDownTimer(it * 1000L, 1000) {
                override fun onTick(time: Long) {
                    findViewById<TextView>(R.id.cancelOrder)!!.setText(SecToTime.secToTime((time / 1000).toInt()) + "秒后自动取消")
                }

                override fun onFinish() {
                    // Only the label is reset; no request is made here.
                    findViewById<TextView>(R.id.cancelOrder)!!.setText("取消")
                }
            }
            // Cancelling the previous timer stops a second countdown from also writing the cancel
            // button.
            cancelCountDownTimer?.cancel()
            cancelCountDownTimer = cdt
            cdt.start()
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is handled as a photo pick, whatever the requestCode. Only the first
        // returned photo is used, and !! throws if the result list is absent.
        if (resultCode == RESULT_OK) { //相机
            showDialog()
            val resultPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")!!
            // lifecycleScope runs on the main thread, so compression and upload are moved to IO
            // while the list edits and the dialog stay on the main thread.
            lifecycleScope.launch {
                val imgFile = Compressor.compress(this@FindCarActivity,  File(resultPhotos[0].path),Dispatchers.IO)
                val imgUrl = withContext(Dispatchers.IO) {
                    AliYunOssUploadHelper.uploadImage(imgFile.absolutePath)
                }

                // The list changes only when the upload returned a URL; the dialog closes either way.
                imgUrl?.let {
                    // Appending "1" again after the URL keeps the camera tile last.
                    imgStr.remove("1")
                    imgStr.add(imgUrl)
                    imgStr.add("1")
                    adapter.notifyDataSetChanged()
                }
                disDialog()

            }

        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // A fix with errorCode 0 opens NaviMapActivity, with the phone's position as the start and
        // the car's stored coordinates as the end.
        if (null != aMapLocation && aMapLocation.errorCode == 0) {
            val intent = Intent(this, NaviMapActivity::class.java)
            intent.putExtra("startlatitude", aMapLocation.latitude)
            intent.putExtra("startlongitude", aMapLocation.longitude)
            intent.putExtra("endlatitude", endlatitude)
            intent.putExtra("endlongitude", endlongitude)
            startActivity(intent)

        } else {
            // On failure the SDK's error text is shown when it is present.
            aMapLocation?.errorInfo?.let { ToastUtils.showShort(it) }
        }
        // Stops the client after every callback, whether it succeeded or not.
        mLocationClient?.stopLocation();
    }

    private fun initMap() {
        //初始化client
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(this);
        mLocationClient?.setLocationListener(this);
        //设置定位参数
        mLocationOption = AMapLocationClientOption();
        mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); // 设置定位模式为高精度模式
        //5分钟
        mLocationOption?.setInterval(1000 * 60 * 5);
        mLocationOption?.setNeedAddress(true);
        // Once mode with the latest fix and no cache asks for one fresh position rather than a
        // cached one.
        mLocationOption?.setOnceLocation(true);  // 设置只定位一次
        mLocationOption?.setOnceLocationLatest(true);
        mLocationOption?.setLocationCacheEnable(false);
        mLocationClient?.setLocationOption(mLocationOption);
        //开启定位
        mLocationClient?.startLocation();
    }


    override fun onDestroy() {
        super.onDestroy()
        // Frees the location client and stops the countdown so neither calls back into a destroyed
        // activity.
        mLocationClient?.onDestroy()
        cancelCountDownTimer?.cancel()
    }
}
