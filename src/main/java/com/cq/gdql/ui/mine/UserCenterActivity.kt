/*
 * Shows and edits the logged-in user's profile held in MyApplication.loginBean, filling the screen
 * from that object. A camera photo is uploaded to OSS, and the returned address is stored back
 * into loginBean. Saving sends the id, email, nickname and that stored avatar address through
 * MineViewModel. When the view model's success value becomes 1, the edited fields are copied into
 * loginBean and the whole object is written as JSON to shared preferences under "loginBean". A new
 * avatar therefore reaches the server only if its upload finishes before save is tapped.
 */
package com.cq.gdql.ui.mine

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.cq.gdql.util.AliYunOssUploadHelper
import com.cq.gdql.util.SPUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserCenterActivity : BaseVMActivity<MineViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text="个人信息"
        findViewById<TextView>(R.id.rightTV).text="保存"
    }

    override fun initListener() {
        Glide.with(this)
            .load(MyApplication.loginBean?.user?.userImage)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(findViewById(R.id.userHead))
        findViewById<EditText>(R.id.name).setText(MyApplication.loginBean?.user?.userNickname)
        findViewById<TextView>(R.id.phone).text=MyApplication.loginBean?.user?.userAccount
        findViewById<EditText>(R.id.email).setText(MyApplication.loginBean?.user?.email)
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<RelativeLayout>(R.id.address).setOnClickListener { startActivity(Intent(this,MyAddressActivity::class.java)) }
        findViewById<TextView>(R.id.rightTV).setOnClickListener {
            updateUser()
        }
        findViewById<RelativeLayout>(R.id.userHeadRL).setOnClickListener {
            // Request code 1 is what onActivityResult checks to recognise this camera result.
            startPhoto(1)
        }
    }
    private fun updateUser(){
        // A nickname of 21 or more characters is rejected before any request is sent, while
        // exactly 20 passes.
        if (findViewById<EditText>(R.id.name).text.toString().length>20){
            ToastUtils.showShort("名字不长于20个字符")
            return
        }
        getMap().apply {
            put("userId",MyApplication.userId)
            put("email",findViewById<EditText>(R.id.email).text.toString())
            put("userNickname",findViewById<EditText>(R.id.name).text.toString())
            // Sends whatever avatar address loginBean holds: the uploaded one if a photo was taken
            // on this screen, otherwise the existing one or an empty string.
            put("userImage",MyApplication.loginBean?.user?.userImage ?: "")
        }.let {
            mViewModel.updateUser(getRequest(it))
        }

    }

    private fun startPhoto(code: Int) {
        EasyPhotos.createCamera(this, false)
            .setFileProviderAuthority("com.cq.gdql.fileprovider")
            .start(code)
    }

    override fun initData() {
        // Only a value of 1 counts as success, and the local copy is updated from the current
        // field text rather than from a server response.
        mViewModel.success.observe(this, {
            if (it==1){
                ToastUtils.showShort("修改成功")
                MyApplication.loginBean?.user?.email=findViewById<EditText>(R.id.email).text.toString()
                MyApplication.loginBean?.user?.userNickname=findViewById<EditText>(R.id.name).text.toString()
                // Persisting the whole loginBean also keeps any avatar address set by an upload.
                SPUtils.SPutString(this, "loginBean", JSON.toJSONString(MyApplication.loginBean))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode==1){
            val resultPhotos: ArrayList<Photo> =
                data?.getParcelableArrayListExtra("keyOfEasyPhotosResult")!!
            lifecycleScope.launch(Dispatchers.Main) {
                showDialog()
                // upload off the main thread, then update the avatar with the returned address
                withContext(Dispatchers.IO) {
                    // Uploads only the first returned photo, and a null result leaves the avatar
                    // unchanged.
                    AliYunOssUploadHelper.uploadImage(resultPhotos[0].path)
                }.let {
                    // The dialog closes before the null check, so a failed upload still clears it.
                    disDialog()
                    if (it==null)return@launch
                    MyApplication.loginBean?.user?.userImage =it
                    Glide.with(this@UserCenterActivity).load(it)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(findViewById(R.id.userHead))
                }
                cancel()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_user_center
    }
}
