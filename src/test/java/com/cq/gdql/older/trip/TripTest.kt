package com.cq.gdql.older.trip

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.amap.api.maps.MapView
import com.cq.gdql.R
import com.cq.gdql.ui.activity.PayActivity
import com.cq.gdql.ui.activity.TravelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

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

    private fun title(activity: TravelActivity) = (activity.findViewById<android.view.View>(R.id.title) as TextView).text.toString()

    @Test
    fun pickUpDriveReturnAndConfirmTheParkingPlaceLeadsToPaying() {
        val (activity, orderId) = bookAndOpen("13900000311", "C2")
        assertEquals("取车中", title(activity))
        waitFor { texts(activity).contains("车牌：渝A23456") }

        click(activity, R.id.btn_open_car)
        waitFor { title(activity) == "行驶中" }
        assertEquals(1, order(orderId).get("orderStatus").asInt)
        // The running order: minutes so far and the car.
        waitFor { texts(activity).any { it.startsWith("时间：") } && texts(activity).contains("车牌：渝A23456") }

        // The first business answer draws the return area (大坪站点, 1500 m); returning then checks
        // that the car is inside it.
        val map = (activity.findViewById<android.view.View>(R.id.mv_View) as MapView).getMap()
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
}
