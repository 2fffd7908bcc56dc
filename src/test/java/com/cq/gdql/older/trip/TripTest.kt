package com.cq.gdql.older.trip

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.cq.gdql.R
import com.cq.gdql.ui.activity.PayActivity
import com.cq.gdql.ui.activity.TravelActivity
import com.cq.gdql.utils.CoordinateUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** TravelActivity with its order-state fragments, started as the booking screens start it. */
class TripTest : TripTestBase() {

    /** A reservation made the way the booking screens make it; the trip screen opened on it. */
    private fun bookAndOpen(phone: String, carId: String): Pair<TravelActivity, String> {
        val user = verifiedWithDeposit(phone)
        val answer = oldOk("generateOrder", "{\"carid\":\"$carId\",\"ordertype\":1,\"userid\":\"${user.userid}\",\"createby\":\"${user.userid}\"}")
        val orderId = answer.getAsJsonObject("order").get("orderid").asString
        val intent = Intent().putExtra("orderStatus", "0").putExtra("orderId", orderId)
        intent.setClassName("com.cq.gdql", TravelActivity::class.java.name)
        return Robolectric.buildActivity(TravelActivity::class.java, intent).setup().get() to orderId
    }

    @After
    fun phoneBackHome() {
        System.clearProperty("amap.location")
    }

    private fun title(activity: TravelActivity) = (activity.findViewById<android.view.View>(R.id.title) as TextView).text.toString()

    /** Picks the car up once the screen shows it; the trip screen's map. */
    private fun drive(activity: TravelActivity, plate: String): AMap {
        waitFor { texts(activity).contains("车牌：$plate") }
        click(activity, R.id.btn_open_car)
        waitFor { title(activity) == "行驶中" }
        return (activity.findViewById<android.view.View>(R.id.mv_View) as MapView).getMap()
    }

    @Test
    fun pickUpDriveReturnAndConfirmTheParkingPlaceLeadsToPaying() {
        val (activity, orderId) = bookAndOpen("13900000311", "C2")
        assertEquals("取车中", title(activity))
        val map = drive(activity, "渝A23456")
        assertEquals(1, order(orderId).get("orderStatus").asInt)
        // The running order: minutes so far and the car.
        waitFor { texts(activity).any { it.startsWith("时间：") } && texts(activity).contains("车牌：渝A23456") }

        // The first business answer draws the return area (大坪站点, 1500 m); returning then checks
        // that the car is inside it.
        waitFor { map.circles.any { it.radius == 1500.0 } }
        click(activity, R.id.btn_return_car)
        waitFor { title(activity) == "待更新停车位置" }
        assertEquals(2, order(orderId).get("orderStatus").asInt)
        waitFor { texts(activity).contains("大坪医院东门停车场") }

        (activity.findViewById<android.view.View>(R.id.edit_stop_address_details) as EditText).setText("B2层21号车位")
        // A photo of the parking place, uploaded to the storage; the row then shows it.
        val photo = activity.findViewById<android.view.View>(R.id.img_select_pic) as android.widget.ImageView
        val placeholder = photo.drawable
        click(activity, R.id.img_select_pic)
        waitFor { photo.drawable !== placeholder }
        click(activity, R.id.btn_pay_now)
        val next = nextStarted(activity)
        assertEquals(PayActivity::class.java.name, next.component!!.className)
        val o = order(orderId)
        assertEquals(8, o.get("orderStatus").asInt)
        assertEquals("B2层21号车位", o.get("backCarLocationDetail").asString)
        assertTrue(o.get("backCarPhotos").asString.startsWith("http://127.0.0.1:${backend.port()}/oss/"))
    }

    @Test
    fun aCancelledReservationShowsTheCancelledState() {
        val (activity, orderId) = bookAndOpen("13900000312", "C1")
        waitFor { texts(activity).contains("车牌：渝A12345") }
        click(activity, R.id.btn_cancel_order)
        waitFor { title(activity) == "已取消" }
        waitFor { texts(activity).contains("用户主动取消") }
        assertEquals(4, order(orderId).get("orderStatus").asInt)
    }

    @Test
    fun aDrivenIntervalCarIsWhereThePhoneIsAndReturnsOnlyInsideAnArea() {
        val (activity, orderId) = bookAndOpen("13900000313", "C3")
        val map = drive(activity, "渝A34567")
        waitFor { map.circles.size == 2 }

        // The phone (and the rider in the car) at 大坪, outside 观音桥 (pick-up) and 南坪 (return).
        click(activity, R.id.btn_return_car)
        waitFor { lastToast() == "当前车辆位置不在还车/用车区域！" }
        assertEquals(1, order(orderId).get("orderStatus").asInt)

        // Driven to 700 m east of 南坪's centre: the next poll marks the car there.
        System.setProperty("amap.location", "29.5290,106.5772")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { map.mapScreenMarkers.any { Math.abs(it.position.latitude - 29.529) < 0.01 } }
        click(activity, R.id.btn_return_car)
        waitFor { title(activity) == "待更新停车位置" }
        assertEquals(2, order(orderId).get("orderStatus").asInt)
        // Listed where it was left, as GPS that the app's correction puts at the phone.
        val left = carInfo("C3").let { CoordinateUtil.transformFromWGSToGCJ(LatLng(it.carlatitude.toDouble(), it.carlongitude.toDouble())) }
        assertEquals(29.529, left.latitude, 1e-4)
        assertEquals(106.5772, left.longitude, 1e-4)
    }
}
