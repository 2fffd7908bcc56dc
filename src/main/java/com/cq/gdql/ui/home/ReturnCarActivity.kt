/*
 * Lets a user return a rented car by showing its location and business area on a map, collecting
 * photos and sending a return request. initView reads the order and car ids and seeds the photo
 * list with the placeholder. initData requests the car's location and info, and the business model
 * in that info decides which area request runs and gets drawn. Camera photos are compressed and
 * uploaded in onActivityResult, and each upload result is added to imgStr ahead of the
 * placeholder. The return button checks its inputs before calling the view model, and a result of
 * 1010 moves on to WaitPayActivity.
 */
package com.cq.gdql.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.R
import com.cq.gdql.adapter.ImgListAdapter
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.util.AliYunOssUploadHelper
import com.cq.gdql.util.Util
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo

import id.zelory.compressor.Compressor

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReturnCarActivity : BaseVMActivity<HomeViewModel>() {

    // "1" marks the trailing add-photo placeholder item
    private var imgStr: MutableList<String> = ArrayList()

    /**
     * The adapter is built over imgStr, so every change to imgStr below is followed by
     * notifyDataSetChanged to refresh the grid.
     */
    var adapter = ImgListAdapter(R.layout.img_item, imgStr)
    var orderNo: String = ""
    var carId: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_return_car
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "还车"
        mMapView = findViewById(R.id.aMap)
        // Both extras are required: the not-null assertions throw if the caller omits orderNo or
        // carId.
        orderNo = intent.getStringExtra("orderNo")!!
        carId = intent.getStringExtra("carId")!!
        findViewById<RecyclerView>(R.id.stopCarImg).layoutManager = GridLayoutManager(this, 4)
        // Adding the placeholder first gives the grid an add tile even before any photo exists.
        imgStr.add("1")
        findViewById<RecyclerView>(R.id.stopCarImg).adapter = adapter
    }

    override fun initListener() {
        findViewById<Button>(R.id.returnCar).setOnClickListener {
            // The address text is filled only when the car location observer in initData fires, so
            // an empty value means the location never arrived.
            if (findViewById<TextView>(R.id.address).text.toString().isEmpty()) {
                ToastUtils.showShort("车辆位置获取失败，请重新进入")
                return@setOnClickListener
            }
            // The count includes the placeholder, so four photos give size 5 and pass, while three
            // photos give size 4 and are rejected.
            if (imgStr.size<=4){
                ToastUtils.showShort("请上传车辆前后左右四个方向的照片")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.addressDetail).text.toString().isEmpty()) {
                ToastUtils.showShort("请输入详细地址")
                return@setOnClickListener
            }
            // The placeholder is taken out so that only uploaded photo strings go into
            // returnCarPhotoList. It is added back after the request so the add tile reappears.
            imgStr.remove("1")
            val map = getMap()
            map["orderNo"] = orderNo
            // The location sent is the fetched address with the typed detail appended directly,
            // with no separator.
            map["returnCarLocation"] = findViewById<TextView>(R.id.address).text.toString() + findViewById<EditText>(R.id.addressDetail).text.toString()
            map["returnCarPhotoList"] = imgStr
            mViewModel.returnCar(getRequest(map))
            imgStr.add("1")
        }
        findViewById<LinearLayout>(R.id.serviceLL).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:${"4000000000"}")
            intent.data = data
            startActivity(intent)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (imgStr[position] == "1") {
                startPhoto(1)
            }
        }
        adapter.addChildClickViewIds(R.id.del)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.del) {
                // Removing by position relies on imgStr and the adapter showing items in the same
                // order.
                imgStr.removeAt(position)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        findViewById<MapView>(R.id.aMap).map.moveCamera(CameraUpdateFactory.zoomTo(12f))
        mViewModel.result.observe(this) {
            if (it != null) {
                // Only result 1010 is acted on. It opens the payment screen with the same ids,
                // marks this screen RESULT_OK for its caller and closes it.
                if (it == 1010) {
                    startActivity(Intent(this, WaitPayActivity::class.java).apply {
                        putExtra("orderNo", orderNo)
                        putExtra("carId", carId)
                    })
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        // This one map, holding only carId, is reused for the location, car info and business area
        // requests.
        val map = getMap()
        map["carId"] = carId
        mViewModel.getCarCurrentLocationById(getRequest(map))
        mViewModel.carInfo1Bean.observe(this) {
            findViewById<MapView>(R.id.aMap).map.addMarker(
                Util.addMarke(
                    LatLng(
                        it.latitude,
                        it.longitude
                    ), R.mipmap.mark, this, ""
                )
            )
            findViewById<TextView>(R.id.address).text = it.carLocationDetail
        }
        mViewModel.getCarInfoById(getRequest(map))
        mViewModel.carInfoById.observe(this) {
            // Each business model value picks its own area request, and any value other than 1, 2
            // or 3 loads no area.
            when (it.carBusinessModel) {
                1 -> //分时
                    mViewModel.getTimeSharingBusinessByCarId(getRequest(map))

                2 -> //分时段
                    mViewModel.getIntervalTimesharingBusinessByCarId(getRequest(map))

                3 -> //不计时
                    mViewModel.getFreeBusinessByCarId(getRequest(map))
            }
        }
        // The three business observers draw their vehicle areas the same way with the same icon,
        // so whichever request ran fills the map.
        mViewModel.timeSharingBusiness.observe(this) {
            Util.setMapAre(
                it.vehicleAreaLst,
                findViewById<MapView>(R.id.aMap).map,
                BitmapFactory.decodeResource(this.resources, R.mipmap.dw)
            )
        }
        mViewModel.freeBusinessBeanBusiness.observe(this) {
            Util.setMapAre(
                it.vehicleAreaLst,
                findViewById<MapView>(R.id.aMap).map,
                BitmapFactory.decodeResource(this.resources, R.mipmap.dw)
            )
        }
        mViewModel.intervalTimeBeanBusiness.observe(this) {
            Util.setMapAre(
                it.vehicleAreaLst,
                findViewById<MapView>(R.id.aMap).map,
                BitmapFactory.decodeResource(this.resources, R.mipmap.dw)
            )
        }
    }

    private fun startPhoto(requestCode: Int) {
        val ps = EasyPhotos.createCamera(this, false)
        ps.setFileProviderAuthority("com.cq.gdql.fileprovider")
        ps.start(requestCode)
    }

    /**
     * Only resultCode is checked, so the request code passed to startPhoto does not matter here.
     * Only the first returned photo is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            showDialog()
            val resultPhotos: ArrayList<Photo> = data?.getParcelableArrayListExtra<Photo>(
                EasyPhotos.RESULT_PHOTOS
            )!!
            // Compression and upload run on IO, and the code after withContext resumes in
            // lifecycleScope to update the dialog and list.
            lifecycleScope.launch {
                val compressedImageFile = Compressor.compress(
                    this@ReturnCarActivity, File(
                        resultPhotos[0].path
                    ), Dispatchers.IO
                )
                val s = withContext(Dispatchers.IO) {
                    AliYunOssUploadHelper.uploadImage(
                        compressedImageFile.absolutePath
                    )
                }
                // On a null upload result the dialog is closed and no photo is added.
                disDialog()
                if (s == null) {
                    ToastUtils.showShort("图片上传失败，请重试")
                } else {
                    // The placeholder is moved back to the end, so for example ["a", "1"] becomes
                    // ["a", s, "1"].
                    imgStr.remove("1")
                    imgStr.add(s)
                    imgStr.add("1")
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}
