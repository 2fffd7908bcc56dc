/*
 * Shows the invite screen: the logged-in user's avatar, loaded with Glide and cropped to a circle,
 * plus a code image generated on the device that encodes a share-register address carrying
 * MyApplication.userId.
 */
package com.cq.gdql.ui.mine

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.base.NoViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import me.devilsen.czxing.code.BarcodeWriter
import me.devilsen.czxing.util.BarCodeUtil

class InviteFriendsActivity : BaseVMActivity<NoViewModel>() {
    override fun getLayoutResId() = R.layout.activity_invite_friends

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text ="邀请好友"
        // Safe calls mean a missing loginBean or user gives Glide a null source instead of
        // throwing here.
        Glide.with(this).load(MyApplication.loginBean?.user?.userImage).apply(RequestOptions.bitmapTransform(
            CircleCrop())).into(findViewById<ImageView>(R.id.userHead))
        val barcodeWriter = BarcodeWriter()
        // The code's side is 180 dp converted to pixels for this device, and the user id is
        // appended as the query part.
        val encodeBitmap: Bitmap =barcodeWriter.write("http://h5.invite-app.example/shareRegister.html?${MyApplication.userId}", BarCodeUtil.dp2px(this, 180f))
        findViewById<ImageView>(R.id.codeImg).setImageBitmap(encodeBitmap)
    }

    override fun initListener() {
    }

    override fun initData() {
    }


}
