package com.cq.gdql.older.owner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.AppTestBase
import com.cq.gdql.R
import com.cq.gdql.ui.activity.mycar.AddNewCarActivity
import com.cq.gdql.ui.activity.mycar.CarBrandActivity
import com.cq.gdql.ui.activity.mycar.CarBrandThreeActivity
import com.cq.gdql.ui.activity.mycar.CarBrandTwoActivity
import com.cq.gdql.ui.activity.mycar.NetWorkDotActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The older version's partner application: network picked in NetWorkDotActivity, brand picked
 * through CarBrandActivity → CarBrandTwoActivity → CarBrandThreeActivity (sent back by the
 * check_brand broadcast), four photos taken by the camera and uploaded to the stand-in's storage.
 */
class PartnerApplicationTest : AppTestBase() {

    /**
     * ButterKnife's click listeners ignore a click until the main looper has run once after the
     * previous one; Robolectric drops that pending run between tests, so it is put back here.
     */
    @Before
    fun clicksEnabled() {
        val enabled = butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled")
        enabled.isAccessible = true
        enabled.setBoolean(null, true)
        // FileProvider keeps the roots it found in a static cache; each test has its own storage.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /** A user's tap: the click, then the main looper runs. */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started(activity: Activity): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Taps the list row showing this text (rows listen on their item view). */
    private fun tapRow(list: RecyclerView, text: String) {
        waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).any { viewWithText(list.getChildAt(it), text) != null }
        }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { viewWithText(it, text) != null }
        tap(row)
    }

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Taps a photo row, chooses the camera in the sheet and hands back a picture file. */
    private fun takePhoto(activity: AddNewCarActivity, rowId: Int) {
        tap(activity.findViewById<View>(rowId)!!)
        val sheet = ShadowDialog.getShownDialogs().lastOrNull { it is com.flyco.dialog.widget.ActionSheetDialog }
        assertTrue("no photo sheet; toast: ${lastToast()}", sheet != null && sheet.isShowing)
        val list = find(sheet!!.window!!.decorView, ListView::class.java)!!
        list.performItemClick(list, 0, 0)
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val uri = camera.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        val file = File(Environment.getExternalStorageDirectory(), uri.lastPathSegment!!)
        file.parentFile!!.mkdirs()
        file.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, rowId.toByte()))
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
    }

    /** Opens the application with network, brand and the given photo rows done. */
    private fun fillApplication(photoRows: List<Int>, plate: String): AddNewCarActivity {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val apply = Robolectric.buildActivity(AddNewCarActivity::class.java).setup().get()

        // Network: the platform's areas grouped by district.
        tap(apply.findViewById<View>(R.id.address)!!)
        val pick = shadowOf(apply).nextStartedActivityForResult
        assertEquals(NetWorkDotActivity::class.java.name, pick.intent.component!!.className)
        val dots = Robolectric.buildActivity(NetWorkDotActivity::class.java, pick.intent).setup().get()
        tapRow(dots.findViewById(R.id.rv_network_group)!!, "南岸区(1)")
        tapRow(dots.findViewById(R.id.rv_network_detail)!!, "南坪停车场")
        assertTrue(dots.isFinishing)
        shadowOf(apply).receiveResult(pick.intent, shadowOf(dots).resultCode, shadowOf(dots).resultIntent)
        assertTrue(texts(apply).contains("南坪停车场"))

        // Brand → series → model → attributes; the choice comes back as a broadcast.
        tap(apply.findViewById<View>(R.id.car_brand)!!)
        val brands = Robolectric.buildActivity(CarBrandActivity::class.java, started(apply)).setup().get()
        tapRow(brands.findViewById(R.id.rv_contact)!!, "比亚迪")
        tapRow(brands.findViewById(R.id.rv_car_audi)!!, "秦EV")
        val models = Robolectric.buildActivity(CarBrandTwoActivity::class.java, started(brands)).setup().get()
        tapRow(models.findViewById(R.id.rv_car_detail)!!, "秦EV 2023款 领航版")
        val attrs = Robolectric.buildActivity(CarBrandThreeActivity::class.java, started(models)).setup().get()
        assertEquals("纯电动", (attrs.findViewById<View>(R.id.tv_carpower) as android.widget.TextView).text.toString())
        (attrs.findViewById<View>(R.id.tv_carbodycolor) as EditText).setText("白色")
        (attrs.findViewById<View>(R.id.tv_carprice) as EditText).setText("150000")
        tap(attrs.findViewById<View>(R.id.tv_submit)!!)
        waitFor { attrs.isFinishing && brands.isFinishing && models.isFinishing }
        assertTrue(texts(apply).contains("秦EV 2023款 领航版"))

        // One photo at a time, as the wait dialog makes the user do: the upload's answer fills
        // the field of the row tapped last.
        for (row in photoRows) {
            takePhoto(apply, row)
            val tick = ticks[allPhotos.indexOf(row)]
            waitFor { apply.findViewById<View>(tick)!!.visibility == View.VISIBLE }
        }
        apply.findViewById<EditText>(R.id.edit_plateno)!!.setText(plate)
        apply.findViewById<EditText>(R.id.edit_vinno)!!.setText("LGXCE4CB0M0077889")
        apply.findViewById<EditText>(R.id.edit_engineno)!!.setText("TZ180XS7788")
        apply.findViewById<android.widget.CheckBox>(R.id.agree_btn)!!.isChecked = true
        return apply
    }

    private val allPhotos = listOf(R.id.car_img_rl, R.id.driving_license_positive, R.id.driving_license_back, R.id.second_img_rl)
    private val ticks = listOf(R.id.have_car_img, R.id.have_positive, R.id.have_back, R.id.have_second)

    @Test
    fun aPartnerAppliesWithNetworkBrandAndPhotos() {
        val user = oldSignIn("13900000031")
        val apply = fillApplication(allPhotos, "渝B77889")

        tap(apply.findViewById<View>(R.id.btn_enter)!!)
        waitFor { apply.isFinishing }
        val car = backend.table("cars").first { it.get("carPlateno").asString == "渝B77889" }
        assertEquals(user.userid, car.get("userId").asString)
        assertEquals("A3", car.get("networkId").asString)
        assertEquals("比亚迪 秦EV", car.get("brandName").asString)
        assertEquals("白色", car.get("carColor").asString)
        assertEquals(2, car.get("carEnergyModel").asInt)
        assertEquals(0, car.get("carAuditStatus").asInt)
        // Each photo is a picture the stand-in's storage now holds.
        for (key in listOf("carImage", "carLicenseFrontphoto", "carLicenseBackphoto", "secondCertificate")) {
            val url = car.get(key).asString
            assertTrue(url, url.startsWith("http://127.0.0.1:${backend.port()}/oss/"))
            val code = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.code }
            assertEquals(200, code)
        }
    }

    @Test
    fun anApplicationWithoutTheMaintenancePhotoIsNotSent() {
        oldSignIn("13900000032")
        val apply = fillApplication(allPhotos.dropLast(1), "渝B77890")
        assertEquals(View.GONE, apply.findViewById<View>(R.id.have_second)!!.visibility)

        tap(apply.findViewById<View>(R.id.btn_enter)!!)
        assertEquals("请上传维保凭证照片", lastToast())
        assertFalse(apply.isFinishing)
        assertNull(backend.table("cars").firstOrNull { it.get("carPlateno").asString == "渝B77890" })
    }
}
