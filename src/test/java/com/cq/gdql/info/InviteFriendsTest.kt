/*
 * Stores a local file path as the user's avatar, opens the invite screen from the Mine tab, and
 * checks two things: that the avatar loads, and that the QR code image encodes the invite link
 * ending in the user's id. The code is read back with ZXing's QRCodeReader from the bitmap's
 * pixels.
 */
package com.cq.gdql.info

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.R
import com.cq.gdql.ui.mine.InviteFriendsActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

class InviteFriendsTest : AppTestBase() {

    @Test
    fun showsTheAvatarAndAQrCodeOfTheInviteLink() {
        // The user's avatar is a picture the user stored earlier (here a local file).
        val picture = File.createTempFile("avatar", ".png").apply { deleteOnExit() }
        FileOutputStream(picture).use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        signIn("13900000032")
        post("/system/user/updateUser", "{\"userImage\":\"${picture.absolutePath}\"}")
        // signIn runs again after the update, so the returned user carries the new userImage.
        val user = signIn("13900000032").user
        assertEquals(picture.absolutePath, user.userImage)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)!!
        viewWithText(main.window.decorView, "我的")!!.performClick()
        waitFor { pager.currentItem == 2 }
        main.findViewById<View>(R.id.yqhy)!!.performClick()
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(texts(invite).contains("邀请好友"))

        val head = invite.findViewById<ImageView>(R.id.userHead)!!
        waitFor { head.drawable != null }

        val code = (invite.findViewById<ImageView>(R.id.codeImg)!!.drawable as BitmapDrawable).bitmap
        // 180 dp in pixels, rounded half up: at density 1.0 this gives 180, at 2.0 it gives 360.
        val size = (180 * invite.resources.displayMetrics.density + 0.5f).toInt()
        assertEquals(size, code.width)
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(code.width * code.height)
        code.getPixels(pixels, 0, code.width, 0, 0, code.width, code.height)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(
            RGBLuminanceSource(code.width, code.height, pixels)))).text
        assertEquals("http://h5.invite-app.example/shareRegister.html?${user.userId}", text)
    }
}
