/*
 * Walks the older identity screen through its steps with Robolectric and checks the user row the
 * backend ends up with. The ID card photos come from the picture named in the idcardcamera.picture
 * system property, built by cardPicture from the card's fields. Album pictures are PNG files the
 * test writes itself and hands back as activity results, first for the pick and then for the crop
 * the screen requests. One test goes step by step through the Next buttons, and the other fills in
 * everything and submits once.
 */
package com.cq.gdql.older.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.cq.gdql.AppTestBase
import com.cq.gdql.R
import com.cq.gdql.ui.activity.IdentityActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The older version's identity verification: ID card photos through the IDCardCamera stand-in (the
 * rider's card picture, a QR code with the card's fields that its OCR reads), the name/phone/ID-number check,
 * then the driving licence pages through the album and the system crop (played by the test).
 */
class IdentityScreenTest : AppTestBase() {

    @Before
    @After
    fun noPicture() {
        System.clearProperty("idcardcamera.picture")
    }

    private fun view(a: Activity, id: Int) = a.findViewById<View>(id)!!
    private fun text(a: Activity, id: Int) = (view(a, id) as TextView).text.toString()
    private fun click(a: Activity, id: Int) {
        view(a, id).performClick()
        waitFor { true }
    }

    private fun picture(file: File, color: Int) {
        // Creates the parent folders first, so the write works for any target path, including the
        // crop output chosen by the screen.
        file.parentFile!!.mkdirs()
        // A 300x200 bitmap filled with one colour, saved as PNG at quality 100.
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(color)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun listIn(v: View): ListView? {
        if (v is ListView) return v
        // Depth-first search that returns the first ListView found in child order.
        if (v is ViewGroup) for (i in 0 until v.childCount) listIn(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the picture entry, chooses 通过相册 in the sheet, then answers the album and the crop. */
    private fun fromAlbum(a: Activity, id: Int, color: Int) {
        click(a, id)
        val sheet = ShadowDialog.getLatestDialog()
        // Position 1 is the sheet's second row, the album choice named above.
        listIn(sheet.window!!.decorView)!!.performItemClick(null, 1, 1)
        // Robolectric's nextStartedActivityForResult removes the request it returns, so the later
        // read sees only the crop request.
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val chosen = File(a.cacheDir, "album_$id.png")
        picture(chosen, color)
        // The picked file's Uri is returned as the result data, and the screen follows with its
        // crop request.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        val crop = shadowOf(a).nextStartedActivityForResult
        assertEquals("com.android.camera.action.CROP", crop.intent.action)
        val out = crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The screen chose the crop output Uri itself, and the returned Intent carries no data, so
        // the cropped picture is written to that path before answering.
        picture(File(out.path!!), color)
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
    }

    @Test
    fun verifiesIdCardPhoneAndLicenceStepByStep() {
        val me = oldSignIn("13800000013")
        // The card picture carries the fields that the screen's OCR fills into the form.
        System.setProperty("idcardcamera.picture", cardPicture("name" to "张三", "idcard" to "500101199003071234", "sex" to "男"))
        // Camera and storage permissions are granted up front, before any photo step.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val a = Robolectric.buildActivity(IdentityActivity::class.java).setup().get()
        assertEquals("身份证认证", text(a, R.id.tv_title))

        click(a, R.id.tv_btn_next2)
        // Next is refused while no ID card photo has been taken.
        assertEquals("请上传身份证照片", lastToast())
        click(a, R.id.shenfenzheng_front)
        // The filled name shows that the front photo has been read, and the ID number is checked
        // after it.
        waitFor { (view(a, R.id.edit_name) as EditText).text.toString() == "张三" }
        assertEquals("500101199003071234", text(a, R.id.edit_shenfenzheng_code))
        click(a, R.id.shenfenzheng_back)
        waitFor { text(a, R.id.shenfenzheng_back) == "身份证反面照(已选择)" }

        click(a, R.id.tv_btn_next2)
        waitFor { view(a, R.id.ll_id_card).visibility == View.VISIBLE }
        assertEquals("手机认证", text(a, R.id.tv_title))
        assertEquals("身份证信息核验通过", lastToast())

        (view(a, R.id.edit_phone_code) as EditText).setText("13800000013")
        click(a, R.id.tv_btn_next1)
        waitFor { view(a, R.id.ll_driving_info).visibility == View.VISIBLE }
        assertEquals("驾驶证认证", text(a, R.id.tv_title))
        // Reaching the licence step means the backend has marked the ID card as verified.
        assertTrue(backend.table("users").first { it.get("userId").asString == me.userid }.get("idCardAuth").asBoolean)

        fromAlbum(a, R.id.driver_license_main, Color.rgb(200, 220, 200))
        // Read right after fromAlbum, which already went through both results.
        assertEquals("驾驶证主页照片(已选择)", text(a, R.id.driver_license_main))
        fromAlbum(a, R.id.driver_license_other, Color.rgb(220, 200, 200))
        assertEquals("驾驶证副页照片(已选择)", text(a, R.id.driver_license_other))
        (view(a, R.id.edit_driver_license_code) as EditText).setText("500100123456")
        click(a, R.id.tv_btn_next3)
        waitFor { a.isFinishing }
        assertEquals("驾驶证认证通过", lastToast())

        val u = backend.table("users").first { it.get("userId").asString == me.userid }
        assertEquals("张三", u.get("trueName").asString)
        assertEquals("500101199003071234", u.get("idCardNum").asString)
        assertEquals("500100123456", u.get("licenceFileNumber").asString)
        assertTrue(u.get("licenceAuth").asBoolean)
        // After the licence check, the user's status becomes "1".
        assertEquals("1", u.get("userStatus").asString)
        assertTrue(u.get("driverLicenseFront").asString.isNotEmpty())
    }

    @Test
    fun sendsEverythingAtOnce() {
        val me = oldSignIn("13800000014")
        System.setProperty("idcardcamera.picture", cardPicture("name" to "李四", "idcard" to "500101199205062345"))
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val a = Robolectric.buildActivity(IdentityActivity::class.java).setup().get()
        // Only this test adds the user's own picture, and it is checked below as userPhoto.
        fromAlbum(a, R.id.user_front, Color.rgb(230, 210, 190))
        assertEquals("本人照片(已选择)", text(a, R.id.user_front))
        click(a, R.id.shenfenzheng_front)
        waitFor { (view(a, R.id.edit_name) as EditText).text.toString() == "李四" }
        click(a, R.id.shenfenzheng_back)
        waitFor { text(a, R.id.shenfenzheng_back) == "身份证反面照(已选择)" }
        fromAlbum(a, R.id.driver_license_main, Color.rgb(200, 220, 200))
        fromAlbum(a, R.id.driver_license_other, Color.rgb(220, 200, 200))
        (view(a, R.id.edit_phone_code) as EditText).setText("13800000014")
        // With everything but the licence number filled in, the single submit is refused with a
        // toast.
        click(a, R.id.enter_tv)
        assertEquals("请输入驾驶证号", lastToast())
        (view(a, R.id.edit_driver_license_code) as EditText).setText("500100876543")
        click(a, R.id.enter_tv)
        waitFor { a.isFinishing }

        val u = backend.table("users").first { it.get("userId").asString == me.userid }
        assertEquals("李四", u.get("trueName").asString)
        assertEquals("500100876543", u.get("licenceFileNumber").asString)
        assertTrue(u.get("userPhoto").asString.isNotEmpty())
        assertEquals("1", u.get("userStatus").asString)
    }
}
