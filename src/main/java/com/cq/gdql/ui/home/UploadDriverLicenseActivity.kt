/*
 * Collects front and back photos of a driver licence, sends them for recognition, then submits an
 * authentication request. The camera opens with request code 1 or 2. onActivityResult passes the
 * first photo to compressIMG, which shows it and stores its Base64 text in ocrMap and authMap.
 * Storing the back photo calls jszocr with ocrMap, and the ocrjsz observer copies the recognised
 * fields into the form and authMap. Commit checks the form and calls jszauth with authMap, and the
 * result observer reacts to codes 1004 and 1005.
 */
package com.cq.gdql.ui.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.base.DriverLicenseBean
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.util.Base64Util
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.yzq.coroutineretofitmvvm.util.LogUtil
import id.zelory.compressor.Compressor
import kotlinx.android.synthetic.main.activity_upload_driver_license.*
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadDriverLicenseActivity: BaseVMActivity<HomeViewModel>(), View.OnClickListener {
    override fun getLayoutResId(): Int {
        return R.layout.activity_upload_driver_license
    }
    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "驾驶证认证"
        // Both maps start with the user id, so every request built from them carries it.
        ocrMap["userId"] = MyApplication.userId
        authMap["userId"] = MyApplication.userId
    }

    override fun initListener() {
        commit.setOnClickListener(this)
        driverLicenseBackPhotoTV.setOnClickListener(this)
        driverLicenseFrontPhotoTV.setOnClickListener(this)
    }

    override fun initData() {
        // bean is force-unwrapped, so a null emission throws. The file number written to authMap
        // here is overwritten at commit by whatever the field then holds, so the user's edits win.
        mViewModel.ocrjsz.observe(this, object : Observer<DriverLicenseBean>{
            override fun onChanged(bean: DriverLicenseBean?) {
                file_number.setText(bean!!.file_number)
                type.setText(bean.type)
                end_date.setText(bean.end_date)
                authMap["fileNumber"]=bean.file_number
                authMap["idCardNum"]=bean.idcard
                authMap["trueName"]=bean.name
            }
        })
        mViewModel.result.observe(this, object : Observer<Int>{
            override fun onChanged(integer: Int?) {
                // Any other code is ignored.
                if (integer==1004){
                    ToastUtils.showShort("认证成功")
                    finish()
                }else if (integer==1005){
                    XPopup.Builder(this@UploadDriverLicenseActivity)
                        .asConfirm("提示","识别失败,请重新上传",object : OnConfirmListener {
                            override fun onConfirm() {
                                driverLicenseFrontPhoto.setImageResource(R.mipmap.dl1)
                                driverLicenseBackPhoto.setImageResource(R.mipmap.dl1)
                                // Only ocrMap is reset, back to just the user id. authMap keeps
                                // the old photos and recognised fields until new captures
                                // overwrite them. With the photo keys gone, the back button and
                                // commit refuse until the front is taken again.
                                ocrMap.clear()
                                ocrMap["userId"] = MyApplication.userId
                            }
                        }).show()
                }
            }
        })
    }
    /**
     * Inputs for jszocr: userId and the two photo entries.
     */
    var ocrMap = HashMap<String, String>()
    /**
     * Inputs for jszauth, filled from userId, the captured photos, the recognition results and the
     * form.
     */
    private var authMap = HashMap<String, String>()
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.driverLicenseFrontPhotoTV->{
                startPhoto(1)
            }
            R.id.driverLicenseBackPhotoTV->{
                // The back photo requires the front first, because storing the back starts
                // recognition with ocrMap, which needs both images.
                if (!ocrMap.containsKey("driverLicenseFrontPhoto")){
                    ToastUtils.showShort("请上传驾驶证正面")
                    return
                }
                startPhoto(2)
            }
            R.id.commit->{
                // The photo keys are checked in ocrMap, not authMap, so after a failed recognition
                // the user must recapture even though authMap still holds images.
                if (!ocrMap.containsKey("driverLicenseFrontPhoto") || !ocrMap.containsKey("driverLicenseBackPhoto")){
                    ToastUtils.showShort("请重新拍摄照片")
                    return
                }
                if (file_number.text.toString().isEmpty()){
                    ToastUtils.showShort("档案编号不可为空")
                    return
                }
                if (urgentName.text.toString().isEmpty() || urgentphone.text.toString().isEmpty()){
                    ToastUtils.showShort("请输入正确的紧急联系人信息")
                    return
                }
                authMap["fileNumber"]=file_number.text.toString()
                authMap["emergencyContact"]=urgentName.text.toString()
                authMap["emergencyContactNumber"]=urgentphone.text.toString()
                mViewModel.jszauth(getRequest(authMap))
            }
        }
    }

    var currentRequestCode = 0
    /**
     * Code 1 selects the front slot and 2 the back slot; the same code comes back in
     * onActivityResult.
     */
    private fun startPhoto(requestCode:Int){
        currentRequestCode = requestCode
        EasyPhotos.createCamera(this, false)
            .setFileProviderAuthority("com.cq.gdql.fileprovider")
            .start(requestCode)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture changes nothing. resultPhotos is force-unwrapped and indexed at 0,
        // so a success result without the photo list throws.
        if (resultCode == RESULT_OK) {
            currentRequestCode = requestCode
            val resultPhotos =
                data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            compressIMG(resultPhotos!![0])
        }
    }
    fun compressIMG(file: Photo) {
        // lifecycleScope cancels compression when the activity is destroyed. The work runs on
        // Dispatchers.IO and the rest resumes on the main thread, where the views are updated.
        lifecycleScope.launch {
            val compressedImageFile = Compressor.compress(this@UploadDriverLicenseActivity, File(file.path),Dispatchers.IO)
            // This branches on currentRequestCode, which onActivityResult sets from the delivered
            // requestCode before compression starts. A second capture started before
            // compression finishes would route this image to the newer slot.
            if (currentRequestCode==1){
                driverLicenseFrontPhoto.setImageBitmap(BitmapFactory.decodeFile(compressedImageFile.absolutePath))
                val base64 = Base64Util.base64(compressedImageFile.path)
                // A Base64 string of 10 characters or fewer still shows the preview but stores
                // nothing, so the slot stays incomplete.
                if (base64.length > 10){
                    LogUtil.v(base64)
                    ocrMap["driverLicenseFrontPhoto"]=base64
                    authMap["driverLicenseFront"]=base64
                }
            }else if (currentRequestCode==2){
                driverLicenseBackPhoto.setImageBitmap(BitmapFactory.decodeFile(compressedImageFile.absolutePath))
                val base64 = Base64Util.base64(compressedImageFile.path)
                if (base64.length > 10) {
                    LogUtil.v(base64)
                    ocrMap["driverLicenseBackPhoto"] = base64
                    authMap["driverLicenseBack"]=base64
                    // Recognition starts only here, so retaking just the front after a back
                    // capture does not run it again.
                    mViewModel.jszocr(getRequest(ocrMap))
                }
            }
        }
    }

}
