/*
 * Runs a two-step ID-card verification: the user photographs the front and then the back of the
 * card, and each photo is compressed, previewed and stored as Base64. Storing the back sends
 * ocrMap for recognition. The recognised fields are then shown and copied into authMap. The
 * next-step button submits authMap only when the images, the fields and the consent box are all
 * present, and ResultObserver handles the outcome codes.
 */
package com.cq.gdql.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.base.IDCardInfoBean
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.ui.login.CodeLoginActivity
import com.cq.gdql.util.Base64Util
import com.cq.gdql.util.TextViewClickLis
import com.cq.gdql.util.TextViewStyle
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.yzq.coroutineretofitmvvm.util.LogUtil

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadIDCardActivity : BaseVMActivity<HomeViewModel>(), View.OnClickListener {
    /**
     * Recognition request body holding userId and the idCardFront and idCardBack Base64 strings;
     * ConfirmListener resets it to userId alone after a failed recognition.
     */
    var ocrMap = HashMap<String, String>()
    /**
     * Authentication request body filled from both images and from the recognised fields; it is
     * never cleared here, so later values overwrite earlier ones.
     */
    var authMap = HashMap<String, String>()
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "身份证认证"
        // userId must be in ocrMap before any photo is taken, because the recognition request is
        // built straight from this map.
        ocrMap["userId"] = MyApplication.userId

        TextViewStyle.setSpannableText(
            findViewById<TextView>(R.id.xyStr),
            "勾选后，即您同意《个人信息使用授权书》并确认授权",
            "《个人信息使用授权书》", resources.getColor(R.color.colorPrimary), object : TextViewClickLis {
                override fun myTextViewLis(id: Int) {
                    startActivity(Intent(this@UploadIDCardActivity, CodeLoginActivity::class.java))
                }

            }
        )
    }

    override fun initListener() {
        findViewById<Button>(R.id.nextStep).setOnClickListener(this)
        findViewById<TextView>(R.id.getIDcard1).setOnClickListener(this)
        findViewById<TextView>(R.id.getIDcard2).setOnClickListener(this)
    }

    override fun initData() {
        // Each recognition result overwrites the three visible fields, which the next-step check
        // reads back as its completeness test.
        mViewModel.ocrIDcard.observe(this, object : Observer<IDCardInfoBean> {
            override fun onChanged(t: IDCardInfoBean?) {
                findViewById<TextView>(R.id.name).text = t!!.name
                findViewById<TextView>(R.id.idcardNum).text = t!!.idcard
                findViewById<TextView>(R.id.invalidDate).text = t!!.timelimit
                authMap.put("trueName", t!!.name)
                authMap.put("idCardNum", t!!.idcard)
                // "男" maps to "0"; any other value, including an empty one, maps to "1".
                authMap.put("sex", if (t!!.sex == "男") "0" else "1")
                authMap.put("userId", MyApplication.userId)
            }
        })
        mViewModel.result.observe(this, ResultObserver(this))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_upload_i_d_card
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.getIDcard1 -> {
                startPhoto(1)
            }
            R.id.getIDcard2 -> {
                // The back photo is never requested until a front image has been stored.
                if (!ocrMap.containsKey("idCardFront")) {
                    ToastUtils.showShort("请上传身份证正面")
                    return
                }
                startPhoto(2)
            }
            R.id.nextStep -> {
                // Checks run in order: both images, then the three recognised fields are
                // non-empty, then consent; authMap is sent only when all of them pass.
                if (ocrMap.containsKey("idCardFront") && ocrMap.containsKey("idCardBack")) {
                    val name = findViewById<TextView>(R.id.name).text.toString()
                    val idcard = findViewById<TextView>(R.id.idcardNum).text.toString()
                    val timelimit = findViewById<TextView>(R.id.invalidDate).text.toString()
                    if (name.isNotEmpty() && idcard.isNotEmpty() && timelimit.isNotEmpty()) {
                        if (!findViewById<CheckBox>(R.id.checkboxs).isChecked) {
                            ToastUtils.showShort("请阅读并同意个人信息使用授权书")
                            return
                        }
                        mViewModel.idCardAuth(getRequest(authMap))
                    } else {
                        ToastUtils.showShort("身份证信息不完整")
                    }
                } else {
                    ToastUtils.showShort("请重新拍摄")
                }

            }
        }
    }

    private fun startPhoto(code: Int) {
        // Stored here because compressIMG decides which side it handles from this field, not from
        // the requestCode passed to onActivityResult.
        currentRequestCode = code
        EasyPhotos.createCamera(
            this,
            false
        ).setFileProviderAuthority("com.cq.gdql.fileprovider").start(code)
    }

    var currentRequestCode = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, and only the first returned photo is used; a cancelled camera
        // leaves both maps unchanged.
        if (resultCode == Activity.RESULT_OK) {
            val returnPhotos: ArrayList<Photo> =
                data!!.getParcelableArrayListExtra("keyOfEasyPhotosResult")!!
            compressIMG(returnPhotos.get(0))
        }
    }

    // Compresses the captured photo, shows it and keeps its Base64 form; the back side triggers OCR
    fun compressIMG(file: Photo) {
        // Compression runs on Dispatchers.IO inside the lifecycle scope, so it is cancelled if the
        // activity is destroyed, and the view updates after it run on the main thread.
        lifecycleScope.launch {
            val compressedImageFile =
                this@UploadIDCardActivity.let {
                    Compressor.compress(
                        it,
                        File(file.path),
                        Dispatchers.IO
                    )
                }

            if (currentRequestCode == 1) {
                findViewById<ImageView>(R.id.idcardIMG1).setImageBitmap(BitmapFactory.decodeFile(compressedImageFile.absolutePath))
                val imgbase64 = Base64Util.base64(compressedImageFile.absolutePath)
                // Encodings of 10 characters or fewer are not stored, so that side stays missing
                // and the later checks ask for it again.
                if (imgbase64.length > 10) {
                    LogUtil.v(imgbase64)
                    ocrMap.put("idCardFront", imgbase64)
                    authMap.put("idCardFront", imgbase64)
                }
            } else if (currentRequestCode == 2) {
                findViewById<ImageView>(R.id.idcardIMG2).setImageBitmap(BitmapFactory.decodeFile(compressedImageFile.absolutePath))
                val imgbase64 = Base64Util.base64(compressedImageFile.absolutePath)
                if (imgbase64.length > 10) {
                    LogUtil.v(imgbase64)
                    ocrMap.put("idCardBack", imgbase64)
                    authMap.put("idCardBack", imgbase64)
                    // Storing the back starts recognition with ocrMap as it stands: userId, front
                    // and back.
                    mViewModel.idCardOCR(getRequest(ocrMap))
                }
            }
        }
    }
}
