/*
 * Shows one car's details and lets the user change its online status or start navigation to it.
 * The car is reloaded through selectMyCar on pull-to-refresh, on every resume and after each
 * successful status change. The carInfo1Bean observer fills the views and stores the car's
 * coordinates, and also asks for the location text when the car has a terminal number. When
 * carOnlineStatus is 2, the change goes through an OnlinePop: a picked photo is uploaded in a
 * coroutine, its URL is added to the popup, and the popup's getData callback sends the request.
 * The navigation button gets a single location fix and passes both positions to NaviMapActivity.
 */
package com.cq.gdql.ui.cars

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.bumptech.glide.Glide
import com.cq.gdql.NaviMapActivity
import com.cq.gdql.R
import com.cq.gdql.base.CarInfo1
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import com.cq.gdql.util.AliYunOssUploadHelper
import com.cq.gdql.util.OnlinePop
import com.cq.gdql.util.OnlinePopLis
import com.cq.gdql.util.Util
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_my_car_info.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyCarInfoActivity : BaseVMActivity<CarMainViewModel>(),  OnlinePopLis, AMapLocationListener{
    /**
     * Read from the "carId" intent extra in initView, which throws through !! if the extra is
     * missing.
     */
    var carId = ""
    lateinit var carInfo1:CarInfo1
    /**
     * Created only when the status-2 branch opens the popup. showimg and onActivityResult use it,
     * so they depend on that popup having been opened first.
     */
    lateinit var onlinePop: OnlinePop
    /**
     * Holds the car position from the latest response. Both values stay 0.0 until then, and toCar
     * treats that as no known position.
     */
    var endlatitude=0.0
    var endlongitude=0.0

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_car_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "我的车辆"
        rightTV.text = "查看订单"
        carId = intent.getStringExtra("carId")!!
    }

    override fun initListener() {
        modelTypeRL.setOnClickListener {
            // carInfo1 is lateinit and only set by the carInfo1Bean observer, so tapping these
            // rows before the first selectMyCar response is ignored.
            if (!::carInfo1.isInitialized) return@setOnClickListener
            startActivity(Intent(this,CarBusinessSetActivity::class.java).putExtra("carId",carId).putExtra("carBusinessModel",carInfo1.carBusinessModel))
        }
        onlineRL.setOnClickListener {
            if (!::carInfo1.isInitialized) return@setOnClickListener
            // Status 2 needs a park place and photos, which the popup collects and getData sends.
            // Any other status is changed at once with only the car id.
            if (carInfo1.carOnlineStatus==2){
                onlinePop = OnlinePop(this)
                onlinePop.setLis(this,carLocation.text.toString(),carInfo1.carBusinessModel)
                XPopup.Builder(this)
                    .asCustom(onlinePop)
                    .show()
            }else{
                val map = getMap()
                map["carId"] = carInfo1.id
                mViewModel.changeCarStatus(getRequest(map))
            }
        }
        rightTV.setOnClickListener {
            startActivity(Intent(this,CarOrderActivity::class.java).putExtra("carId",carId))
        }
        timeRL.setOnClickListener {
            startActivity(Intent(this,OnlineTimeActivity::class.java).putExtra("carId",carId))
        }
        srl.setOnRefreshListener {
            val map = getMap()
            map["carId"] = carId
            mViewModel.selectMyCar(getRequest(map))
        }
        toCar.setOnClickListener {
            // endlongitude is 0.0 before the first response, so the tap only shows a toast and no
            // location request starts.
            if (endlongitude==0.0){
                ToastUtils.showShort("未获取到车辆位置")
                return@setOnClickListener
            }
            initMap()
        }
        // autoRefresh shows the refresh header and runs the listener above. onResume also calls
        // selectMyCar, so the car can be requested twice when the screen opens.
        srl.autoRefresh()
    }

    override fun requestEnd() {
        super.requestEnd()
        // Stops the pull-to-refresh animation once a request has finished.
        srl.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        val map = getMap()
        map["carId"] = carId
        mViewModel.selectMyCar(getRequest(map))
    }

    override fun initData() {
        // Fires after changeCarStatus succeeds. It closes the dialog and reloads the car so the
        // status row shows the new value.
        mViewModel.result.observe(this, {
            ToastUtils.showShort("操作成功")
            disDialog()
            val map = getMap()
            map["carId"] = carId
            mViewModel.selectMyCar(getRequest(map))
        })
        mViewModel.myCarLocation.observe(this, {
            carLocation.text = it.carLocationDetail
        })
        mViewModel.carInfo1Bean.observe(this, {
            carInfo1 = it
            carPlateno.text = it.carPlateno
            // If a code has no entry in the map, the lookup gives null and the TextView shows
            // empty text.
            carControlType.text = Util.carControlModel[it.carControlModel]
            carSeat.text = "${it.carSeat}座"
            carColor.text = it.carColor
            carOnlineStatus.text = if (it.carOnlineStatus==1) "上线" else "下线"
            carUseStatus.text = Util.carUseStatusMap[it.carUseStatus]
            speed.text = it.speed.toString()
            engineNumber.text = it.engineNumber
            terminalNo.text = it.terminalNo
            rechargeMileage.text = it.rechargeMileage
            // Only the value 1 shows as offline; every other value shows as normal.
            equipmentStatus.text = if (it.equipmentStatus==1 ) "已离线" else "设备正常"
            endlatitude=it.latitude
            endlongitude=it.longitude
            modelType.text = Util.carBusinessModelMap[it.carBusinessModel]
            // The location text is requested only for a non-empty terminalNo. Otherwise
            // carLocation keeps whatever it showed before.
            if (it.terminalNo.isNotEmpty()){
                val map = getMap()
                map["carId"] = carId
                mViewModel.getCarCurrentLocationById(getRequest(map))
            }
            Glide.with(this).load(it.carImage).placeholder(R.mipmap.car).into(
                carImage
            )
            // yyxx is only ever hidden here. A later response with another business model does not
            // show it again.
            if (it.carBusinessModel==4){
                yyxx.visibility=View.GONE
            }
        })
    }

    override fun getData(location: String, locationDetail: String, stringList: MutableList<String>) {
        // Removes only the first "1" entry from the popup's list before the list is sent as
        // carParkPhotoList.
        stringList.remove("1")
        val map = getMap()
        map["carId"] = carInfo1.id
        map["carParkPlace"] = location
        map["carExplicitPlace"] = locationDetail
        map["carParkPhotoList"] = stringList
        mViewModel.changeCarStatus(getRequest(map))
    }

    override fun showimg() {
        Util.startPhoto(1,this)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Request code 1 matches Util.startPhoto(1, this) in showimg. Only the first photo
                // in the result is uploaded.
                val resultPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")!!
                // Runs on the main thread so the dialog and popup can be updated there; only the
                // upload itself runs on Dispatchers.IO.
                uploadJob = GlobalScope.launch(Dispatchers.Main) {
                    showDialog()
                    val imgUrl: String? = withContext(Dispatchers.IO) {
                        AliYunOssUploadHelper.uploadImage(resultPhotos[0].path)
                    }
                    disDialog()
                    // When the upload gives null, the dialog is already closed and the popup is
                    // left unchanged.
                    if (imgUrl == null) {
                        return@launch
                    }
                    onlinePop.addStr(imgUrl)
                    // Cancels this coroutine's own scope once the URL has been handed to the
                    // popup.
                    cancel()
                }
            }
        }
    }
    private lateinit var mLocationOption: AMapLocationClientOption
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Kept so that onDestroy can cancel an upload that is still running.
     */
    private var uploadJob: Job? = null
    private fun initMap()
    {
        //初始化client
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(this)
        mLocationClient!!.setLocationListener(this)
        //设置定位参数
        mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode= AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为高精度
        // Sets an interval of 300000 ms. Because isOnceLocation is true, only one fix is
        // delivered.
        mLocationOption.interval = 5 * 60 * 1000L
        mLocationOption.isNeedAddress = true//返回逆地址信息
        mLocationOption.isOnceLocation =true//单次定位
        mLocationOption.isOnceLocationLatest =true//设置是否等待wifi刷新
        mLocationOption.isLocationCacheEnable =false//不使用缓存定位
        mLocationClient!!.setLocationOption(mLocationOption)
        // Each tap on toCar destroys the previous client and builds a new one; the latest is
        // released in onDestroy.
        mLocationClient!!.startLocation()
    }
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation!=null) {
            // An errorCode of 0 means a valid fix. The device's position becomes the start point
            // and the stored car coordinates become the end point.
            if (amapLocation.errorCode == 0) {
                val intent = Intent(this,NaviMapActivity::class.java)
                    .putExtra("startlatitude",amapLocation.latitude)
                    .putExtra("startlongitude",amapLocation.longitude)
                    .putExtra("endlatitude",endlatitude)
                    .putExtra("endlongitude",endlongitude)
                startActivity(intent)
            } else {
                val errorInfo = amapLocation.errorInfo
                if (errorInfo != null) {
                    ToastUtils.showShort(errorInfo)
                }
            }
        }

        // Runs after every callback, whether it succeeded, failed or was null, so the client does
        // not keep locating.
        mLocationClient?.stopLocation()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops a running upload from reaching onlinePop after the activity is gone. The location
        // client is then released.
        uploadJob?.cancel()
        mLocationClient?.onDestroy()
    }
}
