/*
 * Covers the owner's car list on the publish tab and adding a car through the join form, with each
 * test signed in as the seeded owner. The screens are driven under Robolectric, and each result is
 * checked in the backend's cars table. Adding a car walks a chain of screens started for a result:
 * brand, then series and year. Each result is passed back by hand from the innermost screen
 * outward, so the form only sees the choice after the brand screen has received the model screen's
 * result. A short-screen case checks the brand side bar, and a form missing its VIN must change
 * nothing.
 */
package com.cq.gdql.owner

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.R
import com.cq.gdql.ui.cars.CarBrandActivity
import com.cq.gdql.ui.cars.CarMainActivity
import com.cq.gdql.ui.cars.CarModelActivity
import com.cq.gdql.ui.cars.MyCarInfoActivity
import com.cq.gdql.ui.fragment.PublishCarFragment
import com.cq.gdql.ui.mine.JoinCarInfoActivity
import com.cq.gdql.ui.mine.JoinUSActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The owner's cars: list and delete on the publish tab, and adding a car with brand, series and photos. */
class OwnerCarsTest : OwnerTestBase() {

    @Before
    fun owner() {
        signIn(ownerPhone)
    }

    /**
     * The first attached row containing the text is returned; rows outside the laid-out area are
     * not searched.
     */
    private fun row(recycler: RecyclerView, text: String): View {
        for (i in 0 until recycler.childCount) {
            val child = recycler.getChildAt(i)
            if (texts(child).any { it.contains(text) }) return child
        }
        throw AssertionError("no row shows \"$text\" in ${texts(recycler)}")
    }

    @Test
    fun publishTabListsMyCarsAndDeletesOne() {
        val activity = Robolectric.buildActivity(CarMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CarMainActivity::class.java)).setup().get()
        // The publish tab is looked up as the PublishCarFragment among the activity's fragments,
        // and its view is searched.
        val page = activity.supportFragmentManager.fragments.first { it is PublishCarFragment }.requireView()
        await { texts(page).containsAll(listOf("渝A12345", "渝A56789", "渝A89012")) }
        val recv = page.findViewById<RecyclerView>(R.id.recv)!!

        row(recv, "渝A12345").performClick()
        val info = shadowOf(activity).nextStartedActivity
        assertEquals(MyCarInfoActivity::class.java.name, info.component!!.className)
        assertEquals("C1", info.getStringExtra("carId"))

        // The status view on a row deletes that car; the plate gone from the list matches car C8
        // gone from the table.
        row(recv, "渝A89012").findViewById<View>(R.id.status)!!.performClick()
        await { !texts(page).contains("渝A89012") }
        assertEquals("删除成功", lastToast())
        assertTrue(texts(page).containsAll(listOf("渝A12345", "渝A56789")))
        assertNull(car("C8"))
        assertTrue(car("C1") != null)

        // The right-hand action opens the add-car form.
        page.findViewById<View>(R.id.rightTV)!!.performClick()
        assertEquals(JoinCarInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun joinUsAddsACarWithBrandSeriesPhotosAndFields() {
        val join = Robolectric.buildActivity(JoinUSActivity::class.java).setup().get()
        join.findViewById<View>(R.id.nextStep)!!.performClick()
        val form = Robolectric.buildActivity(JoinCarInfoActivity::class.java, shadowOf(join).nextStartedActivity).setup().get()

        // Brand, then series, then the model year.
        form.findViewById<View>(R.id.cardbrandRL)!!.performClick()
        val toBrand = shadowOf(form).nextStartedActivityForResult
        val brand = Robolectric.buildActivity(CarBrandActivity::class.java, toBrand.intent).setup().get()
        await { texts(brand).contains("比亚迪") }
        row(brand.findViewById(R.id.recyclerView)!!, "比亚迪").performClick()
        val toModel = shadowOf(brand).nextStartedActivityForResult
        val model = Robolectric.buildActivity(CarModelActivity::class.java, toModel.intent).setup().get()
        await { texts(model).contains("秦EV 秦EV") }
        row(model.findViewById(R.id.recyclerView)!!, "秦EV 秦EV").performClick()
        // Choosing a series switches the same list to its model years.
        await { texts(model).any { it.startsWith("秦EV 2023款 领航版") } }
        row(model.findViewById(R.id.recyclerView)!!, "秦EV 2023款 领航版").performClick()
        assertTrue(model.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(model).resultCode)
        // The model screen's result reaches the brand screen first; only then does the brand
        // screen finish and pass a result on to the form.
        shadowOf(brand).receiveResult(toModel.intent, Activity.RESULT_OK, shadowOf(model).resultIntent)
        assertTrue(brand.isFinishing)
        shadowOf(form).receiveResult(toBrand.intent, shadowOf(brand).resultCode, shadowOf(brand).resultIntent)
        // The form joins the brand name with the chosen year's name.
        assertEquals("比亚迪 秦EV 2023款 领航版", form.findViewById<TextView>(R.id.brand)!!.text.toString())

        // Photos: car, maintenance, both sides of the licence (the last cell adds one).
        form.findViewById<View>(R.id.carImage)!!.performClick()
        // A photo counts as taken once its key appears in the form's cMap.
        await { form.cMap.containsKey("carImage") }
        form.findViewById<View>(R.id.wbImg)!!.performClick()
        await { form.cMap.containsKey("secondCertificate") }
        val licences = form.findViewById<RecyclerView>(R.id.xszrecv)!!
        // The licence grid always ends with an add cell. Pass n=2 waits for 1 child and taps it,
        // giving 2 items; pass n=3 taps the new last cell, giving 3.
        for (n in 2..3) {
            await { licences.childCount == n - 1 }
            licences.getChildAt(licences.childCount - 1).performClick()
            await { licences.adapter!!.itemCount == n }
        }

        form.findViewById<EditText>(R.id.carColor)!!.setText("珍珠白")
        form.findViewById<EditText>(R.id.carPlateno)!!.setText("渝B66666")
        form.findViewById<EditText>(R.id.engineNumber)!!.setText("TZ180XS9999")
        form.findViewById<EditText>(R.id.vin)!!.setText("LGXCE4CB0M0009999")
        form.findViewById<View>(R.id.commit)!!.performClick()
        await { form.isFinishing }
        assertEquals("添加成功", lastToast())

        val added = backend.table("cars").single { it.get("carPlateno").asString == "渝B66666" }
        assertEquals("U1001", added.get("userId").asString)
        assertEquals("112", added.get("brandId").asString)
        assertEquals("秦EV 2023款 领航版", added.get("brandName").asString)
        assertEquals("LGXCE4CB0M0009999", added.get("vin").asString)
        for (photo in listOf("carImage", "secondCertificate", "carLicenseFrontphoto", "carLicenseBackphoto")) {
            assertTrue(photo, added.get(photo).asString.contains("/oss/"))
        }
        // Front and back must be different uploads, showing that the two taps filled separate
        // fields.
        assertFalse(added.get("carLicenseFrontphoto").asString == added.get("carLicenseBackphoto").asString)
        // A newly added car is stored with carAuditStatus 0.
        assertEquals(0, added.get("carAuditStatus").asInt)
    }

    /** On a short screen the list shows its first brands; a side-bar letter brings that letter's brands into view. */
    @Test
    @Config(qualifiers = "w320dp-h200dp")
    fun brandSideBarJumpsToTheLetter() {
        val brand = Robolectric.buildActivity(CarBrandActivity::class.java).setup().get()
        await { texts(brand).contains("比亚迪") }
        assertFalse(texts(brand).contains("丰田"))
        click(brand.findViewById(R.id.sidebar)!!, "F")
        await { texts(brand).contains("丰田") }
    }

    @Test
    fun addCarWithoutTheVinIsRefused() {
        val form = Robolectric.buildActivity(JoinCarInfoActivity::class.java).setup().get()
        // The row count is taken before submitting, so the check below shows nothing was inserted.
        val cars = backend.table("cars").size
        form.findViewById<EditText>(R.id.carColor)!!.setText("黑色")
        form.findViewById<EditText>(R.id.carPlateno)!!.setText("渝B77777")
        form.findViewById<EditText>(R.id.engineNumber)!!.setText("EA2110077")
        form.findViewById<View>(R.id.commit)!!.performClick()
        // The missing VIN is caught on the form before any request is sent: the toast asks for it
        // and the form stays open.
        assertEquals("请输入车架号", lastToast())
        assertFalse(form.isFinishing)
        assertEquals(cars, backend.table("cars").size)
    }
}
