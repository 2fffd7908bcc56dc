package com.cq.gdql.older.trip

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cq.gdql.AppTestBase
import com.cq.gdql.entity.result.CarInfoListResult
import com.cq.gdql.entity.result.LoginResult
import com.cq.gdql.utils.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import standin.backend.markPaid

/** What the older version's trip tests share: its login keys, a verified rider with a paid deposit, a car bean. */
abstract class TripTestBase : AppTestBase() {

    /** A call that must succeed; its body. */
    fun oldOk(path: String, body: String): JsonObject {
        val answer = oldPost(path, body)
        assertEquals(answer.toString(), "000000", answer.getAsJsonObject("header").get("code").asString)
        return if (answer.get("body").isJsonObject) answer.getAsJsonObject("body") else JsonObject()
    }

    /** Logs in as the base does and stores what the wallet screens store from getuserinfo: the paid deposit. */
    override fun oldSignIn(phone: String): LoginResult {
        val result = super.oldSignIn(phone)
        val info = oldPost("getuserinfo", "{\"userid\":\"${result.userid}\"}").getAsJsonObject("body").getAsJsonObject("userinfo")
        SPUtils.putFload("user_deposit", info.get("userdeposit").asFloat)
        return result
    }

    /** ID card and licence through the stand-in's paths, and the deposit paid as only a test may. */
    fun verifiedWithDeposit(phone: String, deposit: Boolean = true): LoginResult {
        val bean = signIn(phone)
        // One ID card and licence per person: the numbers follow the phone number.
        post("/system/user/authentication/idCardAuth", "{\"trueName\":\"李华\",\"idCardNum\":\"50010319900101${phone.takeLast(4)}\"," +
                "\"idCardFront\":\"f.jpg\",\"idCardBack\":\"b.jpg\"}")
        post("/system/user/authentication/jszAuth", "{\"fileNumber\":\"5001000${phone.takeLast(5)}\",\"driverLicenseFront\":\"lf.jpg\"," +
                "\"driverLicenseBack\":\"lb.jpg\",\"emergencyContact\":\"李明\",\"emergencyContactNumber\":\"13900000009\"}")
        if (deposit) {
            post("/order/pay/wechatRecharge", "{\"fee\":500,\"orderType\":7,\"userId\":\"${bean.user.userId}\"}")
            backend.markPaid(backend.pendingPayments().last { it.get("userId").asString == bean.user.userId }.get("outTradeNo").asString)
        }
        return oldSignIn(phone)
    }

    /** The car as the older version's lists hand it on under "carInfo". */
    fun carInfo(carId: String): CarInfoListResult.CarinfosBean {
        val answer = oldPost("getCarinfosResult", "{\"carid\":\"$carId\",\"latitude\":\"29.5630\",\"longitude\":\"106.5516\"}")
        return Gson().fromJson(answer.getAsJsonObject("body"), CarInfoListResult::class.java).carinfos[0]
    }

    fun order(orderNo: String): JsonObject = backend.table("orders").first { it.get("orderNo").asString == orderNo }

    /**
     * ButterKnife drops a click that follows another before the main looper ran its re-enable
     * task; a test that ended right after a click leaves that flag off for the next test.
     */
    fun click(activity: Activity, id: Int) {
        val enabled = butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled")
        enabled.isAccessible = true
        enabled.setBoolean(null, true)
        activity.findViewById<View>(id)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        waitFor(30) {
            next = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
            next != null
        }
        return next!!
    }
}
