/*
 * Collects a car's details for adding it: text fields, a brand picked on another screen, and three
 * kinds of photo. Each photo is picked alone, compressed, uploaded and kept as a URL. cMap holds
 * the state the steps share: onActivityResult writes the brand and photo URLs into it. The commit
 * button checks cMap, the form fields and the licence list, then adds the typed fields and user id
 * and passes cMap to the view model. A success code of 1011 closes the screen.
 */
package com.cq.gdql.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.bumptech.glide.Glide
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.ImgListAdapter
import com.cq.gdql.ui.cars.CarBrandActivity
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.cq.gdql.util.AliYunOssUploadHelper
import com.cq.gdql.util.GlideEngine
import com.cq.gdql.util.TextViewClickLis
import com.cq.gdql.util.TextViewStyle
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.android.synthetic.main.activity_join_car_info.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JoinCarInfoActivity : BaseVMActivity<MineViewModel>() {
    /**
     * Request parameters built up across picker results and the commit handler; commit checks its
     * keys to decide whether the brand and photos are present.
     */
    var cMap = hashMapOf<String, String>()

    // "1" marks the trailing "add photo" item of the licence list
    private var certificateStr = mutableListOf<String>()
    /**
     * The adapter is given certificateStr itself, so list changes show after notifyDataSetChanged.
     */
    var adapter = ImgListAdapter(R.layout.img_item, certificateStr)

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "添加车辆"
        // Seeds the placeholder so the grid starts with only the add tile.
        certificateStr.add("1")

        xszrecv.layoutManager = GridLayoutManager(this, 4)
        xszrecv.adapter = adapter

        TextViewStyle.setSpannableText(login_tv,
            "我已阅读并同意《星途合伙人条件说明和承诺》",
            "《星途合伙人条件说明和承诺》",
            resources.getColor(R.color.colorPrimary), object : TextViewClickLis {
                override fun myTextViewLis(position: Int) {
                    when (position) {
                        // Only the span reported as position 1 opens the terms page.
                        1 -> WebActivity.toWebActivity(
                            this@JoinCarInfoActivity,
                            "https://h5.partner.example/privateservice.html",
                            "合伙人条件说明和承诺"
                        )
                    }
                }
            })
    }

    override fun initListener() {
        carImage.setOnClickListener {
            // Each request code routes the picked photo in onActivityResult: 1014 is the car
            // photo, 1013 the maintenance photo and 1012 a licence photo.
            startPhoto(1014)
        }

        wbImg.setOnClickListener {
            startPhoto(1013)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            if (certificateStr[position] == "1") {
                startPhoto(1012)
            }
        }

        cardbrandRL.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@JoinCarInfoActivity,
                    CarBrandActivity::class.java
                ), 111
            )
        }

        adapter.addChildClickViewIds(R.id.del)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.del -> {
                    // Only the list changes here; the licence URLs already stored in cMap are left
                    // as they are.
                    certificateStr.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        commit.setOnClickListener {
            // The checks run in order and stop at the first failure, so only one toast shows at a
            // time.
            if (carColor.text.isEmpty()) {
                ToastUtils.showShort("请输入车辆颜色")
                return@setOnClickListener
            }

            if (carPlateno.text.isEmpty()) {
                ToastUtils.showShort("请输入车牌号")
                return@setOnClickListener
            }

            if (engineNumber.text.isEmpty()) {
                ToastUtils.showShort("请输入发动机号")
                return@setOnClickListener
            }

            if (vin.text.isEmpty()) {
                ToastUtils.showShort("请输入车架号")
                return@setOnClickListener
            }

            if (!cMap.containsKey("brandId")) {
                ToastUtils.showShort("请选择品牌")
                return@setOnClickListener
            }

            if (!cMap.containsKey("carImage")) {
                ToastUtils.showShort("请选择车辆照片")
                return@setOnClickListener
            }

            if (!cMap.containsKey("secondCertificate")) {
                ToastUtils.showShort("请选择维保照片")
                return@setOnClickListener
            }

            // Two uploaded licence photos plus the trailing placeholder make 3, e.g.
            // ["u1","u2","1"]; one photo gives 2 and three give 4, and both are refused.
            if (certificateStr.size != 3) {
                ToastUtils.showShort("请上传正反两张行驶证")
                return@setOnClickListener
            }

            // The typed fields go into cMap only after every check passes.
            cMap["carColor"] = carColor.text.toString()
            cMap["carPlateno"] = carPlateno.text.toString()
            cMap["engineNumber"] = engineNumber.text.toString()
            cMap["vin"] = vin.text.toString()
            cMap["userId"] = MyApplication.userId

            mViewModel.addCar(getRequest(cMap))
        }
    }

    override fun initData() {
        // Only code 1011 is handled; any other value is ignored.
        mViewModel.success.observe(this, {
            when (it) {
                1011 -> {
                    ToastUtils.showShort("添加成功")
                    finish()
                }
            }

        })
    }

    override fun getLayoutResId(): Int = R.layout.activity_join_car_info

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> {
                    // The brand id is stored as a string, and the label joins pname and name with
                    // a space.
                    cMap["brandId"] = data?.getIntExtra("pid", 0).toString()
                    brand.text = data?.getStringExtra("pname") + " " + data?.getStringExtra("name")
                    // The return keeps a brand result out of the photo handling below.
                    return
                }
            }

            // Any other OK result is treated as a photo pick; setCount(1) in startPhoto makes
            // index 0 the only photo.
            val resultPhotos =
                data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")!!

            // The dialog opened here is closed at the end of the coroutine, after the upload
            // finishes.
            showDialog()
            lifecycleScope.launch {

                // Compression runs on the IO dispatcher and happens before the upload.
                val compressedImageFile = Compressor.compress(
                    this@JoinCarInfoActivity,
                    File(resultPhotos[0].path),
                    Dispatchers.IO
                )

                val url = withContext(Dispatchers.IO) {
                    AliYunOssUploadHelper.uploadImage(compressedImageFile.absolutePath)
                }

                // A null url skips the list update; the dialog closes either way.
                url?.let {
                    when (requestCode) {
                        1012 -> {
                            certificateStr.remove("1")
                            certificateStr.add(url)
                            // Tracing from ["1"]: removing the placeholder and adding u1 gives
                            // size 1, so u1 is the front photo. From ["u1","1"], adding u2 gives
                            // size 2, so u2 is the back photo.
                            if (certificateStr.size == 1) {
                                cMap["carLicenseFrontphoto"] = url
                            } else {
                                cMap["carLicenseBackphoto"] = url
                            }
                            // Appends the placeholder again so the add tile stays last.
                            certificateStr.add("1")
                            adapter.notifyDataSetChanged()
                        }

                        1013 -> {
                            Glide.with(this@JoinCarInfoActivity).load(url)
                                .placeholder(R.mipmap.car).into(wbImg)

                            // This key satisfies the maintenance-photo check on commit.
                            cMap["secondCertificate"] = url
                        }

                        1014 -> {
                            Glide.with(this@JoinCarInfoActivity).load(url)
                                .placeholder(R.mipmap.car).into(carImage)

                            // This key satisfies the car-photo check on commit.
                            cMap["carImage"] = url
                        }
                    }
                }
                disDialog()
            }
        }
    }

    private fun startPhoto(requestCode: Int) {
        // Opens a one-photo album; the result comes back to onActivityResult under the given
        // request code.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.cq.gdql.fileprovider")
            .setCount(1)
            .start(requestCode)
    }


}
