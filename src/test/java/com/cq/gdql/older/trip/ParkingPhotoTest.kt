package com.cq.gdql.older.trip

import android.content.Intent
import com.cq.gdql.R
import com.cq.gdql.ui.activity.ImageViewActivity
import com.cq.gdql.ui.activity.TravelActivity
import com.cq.gdql.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The photo of where the car was left, from the pick-up state to the full-screen picture. */
class ParkingPhotoTest : TripTestBase() {

    @Test
    fun thePhotoOfTheLastReturnOpensFullScreen() {
        // An earlier rider returns C2 with photos of the parking place (the current version's return).
        verifiedWithDeposit("13900000341")
        val first = oldOk("generateOrder", "{\"carid\":\"C2\",\"ordertype\":1}").getAsJsonObject("order").get("orderid").asString
        oldOk("startusecar", "{\"orderno\":\"$first\"}")
        val photos = (1..4).joinToString(",") { "\"http://127.0.0.1:${backend.port()}/oss/park$it.jpg\"" }
        // The older login replaced the session of the current version's login: its token is the valid one.
        val returned = post("/order/order/returnCar", "{\"orderNo\":\"$first\",\"returnCarLocation\":\"大坪医院东门停车场\"," +
                "\"returnCarPhotoList\":[$photos]}", SPUtils.getStringData("uutoken"))
        assertTrue(returned, returned.contains("\"code\":\"00000000\""))

        verifiedWithDeposit("13900000342")
        val orderId = oldOk("generateOrder", "{\"carid\":\"C2\",\"ordertype\":1}").getAsJsonObject("order").get("orderid").asString
        val intent = Intent().putExtra("orderStatus", "0").putExtra("orderId", orderId)
        intent.setClassName("com.cq.gdql", TravelActivity::class.java.name)
        val trip = Robolectric.buildActivity(TravelActivity::class.java, intent).setup().get()
        waitFor { texts(trip).contains("车牌：渝A23456") }

        click(trip, R.id.sd_car_address)
        val next = nextStarted(trip)
        assertEquals(ImageViewActivity::class.java.name, next.component!!.className)
        assertEquals("http://127.0.0.1:${backend.port()}/oss/park1.jpg", next.extras!!.getString("img_url"))
        val image = Robolectric.buildActivity(ImageViewActivity::class.java, next).setup().get()
        click(image, R.id.img_view)
        assertTrue(image.isFinishing)
    }
}
