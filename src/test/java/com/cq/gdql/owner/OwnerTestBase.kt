package com.cq.gdql.owner

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.cq.gdql.AppTestBase
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.backend.markPaid

/** Helpers shared by the car-owner tests: a rider's paid trip on an owner's car, popups, clicks. */
abstract class OwnerTestBase : AppTestBase() {

    /** The seed's car owner (U1001, cars C1, C5, C8). */
    val ownerPhone = "13800000001"

    private fun ok(answer: String): Any? {
        val o = JSON.parseObject(answer)
        assertEquals(answer, "00000000", o.getString("code"))
        return o.get("data")
    }

    /**
     * A new rider, verified and with the deposit paid, reserves the car, drives it, returns it and
     * pays by WeChat (the payments are marked paid the way only a test may). Answers the order number.
     */
    fun riderTrip(carId: String, phone: String, idCard: String): String {
        post("/system/sms/sendValidCode", "{\"phoneNumber\":\"$phone\"}", "")
        val login = JSON.parseObject(post("/auth/login",
            "{\"phoneNumber\":\"$phone\",\"validCode\":\"${backend.lastCode(phone)}\"}", "")).getJSONObject("data")
        val token = login.getString("accessToken")
        val userId = login.getJSONObject("user").getString("userId")
        ok(post("/system/user/authentication/idCardAuth", "{\"trueName\":\"张三\",\"idCardNum\":\"$idCard\"," +
                "\"idCardFront\":\"f.jpg\",\"idCardBack\":\"b.jpg\"}", token))
        ok(post("/system/user/authentication/jszAuth", "{\"fileNumber\":\"500100123456\",\"driverLicenseFront\":\"f.jpg\"," +
                "\"driverLicenseBack\":\"b.jpg\",\"emergencyContact\":\"李四\",\"emergencyContactNumber\":\"13700000000\"}", token))
        ok(post("/order/pay/wechatRecharge", "{\"orderType\":7,\"fee\":500}", token))
        backend.markPaid(backend.pendingPayments().first { it.get("userId").asString == userId }.get("outTradeNo").asString)
        val orderNo = ok(post("/order/order/generateOrder", "{\"carId\":\"$carId\"}", token)).toString()
        val photos = "[\"p1.jpg\",\"p2.jpg\",\"p3.jpg\",\"p4.jpg\"]"
        ok(post("/order/order/startUseCar", "{\"orderNo\":\"$orderNo\",\"userCarPhotoList\":$photos}", token))
        ok(post("/order/order/returnCar", "{\"orderNo\":\"$orderNo\",\"returnCarLocation\":\"大坪正街停车场\"," +
                "\"returnCarPhotoList\":$photos}", token))
        ok(post("/order/pay/wechatPayApp", "{\"orderNo\":\"$orderNo\"}", token))
        backend.markPaid(backend.pendingPayments().first { it.get("orderNo").asString == orderNo }.get("outTradeNo").asString)
        return orderNo
    }

    /**
     * Like waitFor, but the main looper's clock also moves on, so delayed work runs too (the
     * pull-to-refresh layouts start their first load after an animation).
     */
    fun await(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /** The popup last shown over the activity's content. */
    fun popup(activity: Activity): View {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        return content.getChildAt(content.childCount - 1)
    }

    fun click(root: View, text: String) {
        val view = viewWithText(root, text) ?: throw AssertionError("no view shows \"$text\" in ${texts(root)}")
        view.performClick()
    }

    fun user(userId: String) = backend.table("users").first { it.get("userId").asString == userId }

    fun car(id: String) = backend.table("cars").firstOrNull { it.get("id").asString == id }
}
