/*
 * Drives a rider's path from a refused reservation through the ID card and licence screens to the
 * deposit and its refund. The backend's tables serve as the record of each step. Helpers start a
 * ReservationActivity for car C2 (reserve), post both authentications directly (verify) and
 * collect one user's pending payments (pendingOf), so each test can start from the state it needs.
 * Card pictures are passed through the easyphotos.picture system property, which is cleared around
 * every test, so a test that sets none gets the drawn picture without card fields. Deposits stay
 * pending until the backend's markPaid settles them, and reservations are refused until then.
 */
package com.cq.gdql.identity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.cq.gdql.AppTestBase
import com.cq.gdql.R
import com.cq.gdql.ui.home.DepositPayActivity
import com.cq.gdql.ui.home.FindCarActivity
import com.cq.gdql.ui.home.ReservationActivity
import com.cq.gdql.ui.home.UploadDriverLicenseActivity
import com.cq.gdql.ui.home.UploadIDCardActivity
import com.cq.gdql.ui.mine.MyWalletActivity
import com.cq.gdql.ui.mine.ReturnDepositActivity
import com.cq.gdql.ui.mine.WebActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.markPaid

/**
 * ID card and driving licence authentication, the deposit and its refund. The camera
 * stand-in hands back the rider's card picture (a QR code with the card's fields, which the reading
 * stand-in reads after the app's Compressor re-encoded it), or its own drawn picture, which has none.
 */
class IdentityTest : AppTestBase() {

    /**
     * Runs both before and after each test, so a picture set by one test is gone when the next one
     * starts, whatever order JUnit runs them in.
     */
    @Before
    @After
    fun drawnPictures() {
        System.clearProperty("easyphotos.picture")
    }

    /**
     * The !! fails the test at once if the id is missing from the current layout.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
    }

    private fun type(activity: Activity, id: Int, value: String) {
        activity.findViewById<EditText>(id)!!.setText(value)
    }

    /**
     * first() throws NoSuchElementException when the user is not in the users table, so the caller
     * must have signed that user in.
     */
    private fun user(userId: String): JsonObject = backend.table("users").first { it.get("userId").asString == userId }

    /**
     * Returns null for a missing key instead of throwing. This lets a test assert that a field was
     * never set, as the OCR refusal test does with idCardAuth.
     */
    private fun field(o: JsonObject, key: String): String? = if (o.has(key)) o.get(key).asString else null

    /** Tries to reserve car C2 as ReservationActivity does; gives the screen once the answer arrived. */
    private fun reserve(): ReservationActivity {
        // Only the carId extra is set, to C2; the screen gets no type extra here.
        val reservation = Robolectric.buildActivity(ReservationActivity::class.java,
            Intent().putExtra("carId", "C2")).setup().get()
        // The zlxx box is ticked before the tap so that the outcome depends on the account's
        // state.
        reservation.findViewById<CheckBox>(R.id.zlxx)!!.isChecked = true
        click(reservation, R.id.reservationBT)
        // The screen either finishes (reservation accepted) or shows a dialog with a 确定 button
        // (refused). Waiting on either one lets the caller inspect which case happened.
        waitFor { reservation.isFinishing || viewWithText(reservation.window.decorView, "确定") != null }
        return reservation
    }

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so asking twice for the same
     * start gives null the second time.
     */
    private fun startedFrom(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** Identity and licence as the two screens post them, for users whose tests are about the deposit. */
    private fun verify(phone: String, idCardNum: String): String {
        val userId = signIn(phone).user.userId
        post("/system/user/authentication/idCardAuth", "{\"trueName\":\"赵六\",\"idCardNum\":\"$idCardNum\"," +
            "\"sex\":\"0\",\"idCardFront\":\"AAAA\",\"idCardBack\":\"BBBB\"}")
        post("/system/user/authentication/jszAuth", "{\"fileNumber\":\"500100111111\",\"idCardNum\":\"$idCardNum\"," +
            "\"trueName\":\"赵六\",\"driverLicenseFront\":\"CCCC\",\"driverLicenseBack\":\"DDDD\"," +
            "\"emergencyContact\":\"王五\",\"emergencyContactNumber\":\"13700000000\"}")
        return userId
    }

    /**
     * Only this user's payments count, which the exact size and single() checks below rely on.
     */
    private fun pendingOf(userId: String) = backend.pendingPayments().filter { field(it, "userId") == userId }

    @Test
    fun newRiderPassesIdCardAndLicenceFromTheReservationRefusal() {
        val me = signIn("13900000101").user.userId
        val reservation = reserve()
        assertTrue(texts(reservation).contains("请前往实名认证"))
        viewWithText(reservation.window.decorView, "确定")!!.performClick()
        val toIdCard = startedFrom(reservation)
        assertEquals(UploadIDCardActivity::class.java.name, toIdCard.component!!.className)

        // The picture's fields are the values the OCR is expected to put into name, idcardNum and
        // invalidDate once both photos are in.
        System.setProperty("easyphotos.picture", cardPicture("name" to "张三", "idcard" to "500101199003071234",
            "sex" to "男", "timelimit" to "2020.01.01-2040.01.01"))
        val screen = Robolectric.buildActivity(UploadIDCardActivity::class.java, toIdCard).setup().get()
        click(screen, R.id.getIDcard1)
        // The second tap needs the front photo in ocrMap, otherwise it only toasts that the front
        // is missing, as the refusal test shows.
        waitFor { screen.ocrMap.containsKey("idCardFront") }
        click(screen, R.id.getIDcard2)
        // Recognition runs asynchronously; the name field filling up marks its end.
        waitFor { text(screen, R.id.name).isNotEmpty() }
        assertEquals("张三", text(screen, R.id.name))
        assertEquals("500101199003071234", text(screen, R.id.idcardNum))
        assertEquals("2020.01.01-2040.01.01", text(screen, R.id.invalidDate))

        // The first submit, without the consent box ticked, only toasts. The second tap is the
        // real submission.
        click(screen, R.id.nextStep)
        assertEquals("请阅读并同意个人信息使用授权书", lastToast())
        screen.findViewById<CheckBox>(R.id.checkboxs)!!.isChecked = true
        click(screen, R.id.nextStep)
        waitFor { screen.isFinishing }
        assertEquals("认证成功", lastToast())
        var u = user(me)
        assertEquals("张三", field(u, "trueName"))
        assertEquals("500101199003071234", field(u, "idCardNum"))
        // The card said 男, but the backend stores "0", so the screen converts the sex before
        // posting.
        assertEquals("0", field(u, "sex"))
        assertEquals("true", field(u, "idCardAuth"))
        // userStatus reads "0" after the ID card step and "1" after the licence step.
        assertEquals("0", field(u, "userStatus"))

        // The ID card screen starts the licence screen itself as it finishes.
        val toLicence = startedFrom(screen)
        assertEquals(UploadDriverLicenseActivity::class.java.name, toLicence.component!!.className)
        System.setProperty("easyphotos.picture", cardPicture("file_number" to "500100876543", "type" to "C1",
            "end_date" to "2030-03-06", "name" to "张三", "idcard" to "500101199003071234"))
        val licence = Robolectric.buildActivity(UploadDriverLicenseActivity::class.java, toLicence).setup().get()
        click(licence, R.id.driverLicenseFrontPhotoTV)
        waitFor { licence.ocrMap.containsKey("driverLicenseFrontPhoto") }
        click(licence, R.id.driverLicenseBackPhotoTV)
        waitFor { text(licence, R.id.file_number).isNotEmpty() }
        assertEquals("500100876543", text(licence, R.id.file_number))
        assertEquals("C1", text(licence, R.id.type))
        assertEquals("2030-03-06", text(licence, R.id.end_date))

        // A commit without emergency contact details only toasts. The contact fields are filled in
        // and the commit repeated.
        click(licence, R.id.commit)
        assertEquals("请输入正确的紧急联系人信息", lastToast())
        type(licence, R.id.urgentName, "王五")
        type(licence, R.id.urgentphone, "13700000000")
        click(licence, R.id.commit)
        waitFor { licence.isFinishing }
        assertEquals("认证成功", lastToast())
        u = user(me)
        assertEquals("true", field(u, "licenceAuth"))
        assertEquals("500100876543", field(u, "licenceFileNumber"))
        assertEquals("王五", field(u, "emergencyContact"))
        assertEquals("1", field(u, "userStatus"))

        // With both authentications done, the refusal turns to the deposit, and its 确定 leads to
        // DepositPayActivity.
        val again = reserve()
        assertTrue(texts(again).contains("请缴纳押金"))
        assertFalse(texts(again).contains("请前往实名认证"))
        viewWithText(again.window.decorView, "确定")!!.performClick()
        assertEquals(DepositPayActivity::class.java.name, startedFrom(again).component!!.className)
    }

    @Test
    fun refusedIdCardOcrResetsThePhotos() {
        // No picture property is set, so the camera returns the drawn picture. It carries no card
        // fields, so recognition fails.
        val me = signIn("13900000102")
        val screen = Robolectric.buildActivity(UploadIDCardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UploadIDCardActivity::class.java)).setup().get()
        click(screen, R.id.getIDcard1)
        waitFor { screen.ocrMap.containsKey("idCardFront") }
        click(screen, R.id.getIDcard2)
        waitFor { viewWithText(screen.window.decorView, "识别失败,请重新上传") != null }
        assertEquals("未能识别身份证信息，请重新拍摄", lastToast())
        assertEquals("", text(screen, R.id.name))

        viewWithText(screen.window.decorView, "确定")!!.performClick()
        waitFor { viewWithText(screen.window.decorView, "识别失败,请重新上传") == null }
        // Dismissing the failure dialog drops both photos and leaves only the userId entry. The
        // next tap on the second photo therefore asks for the front again.
        assertEquals(setOf("userId"), screen.ocrMap.keys)
        click(screen, R.id.getIDcard2)
        assertEquals("请上传身份证正面", lastToast())
        // The refusal never reached the backend's authentication.
        assertNull(field(user(me.user.userId), "idCardAuth"))
    }

    @Test
    fun depositFromTheWalletStaysUnpaid() {
        val me = signIn("13900000103")
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        // The wallet shows 未缴纳 while no deposit is held.
        waitFor { text(wallet, R.id.depositAmount) == "未缴纳" }
        click(wallet, R.id.depositAmountRL)
        val toDeposit = startedFrom(wallet)
        // The wallet passes 0.0 as depNum when nothing is paid; the -1.0 default makes a missing
        // extra fail the check.
        assertEquals(0.0, toDeposit.getDoubleExtra("depNum", -1.0), 0.0)

        val screen = Robolectric.buildActivity(DepositPayActivity::class.java, toDeposit).setup().get()
        // The deposit screen shows 500.0 here even though depNum was 0.0; trim() ignores spaces
        // around the displayed amount.
        waitFor { text(screen, R.id.money).trim() == "500.0" }
        click(screen, R.id.payButton)
        assertEquals("请阅读并同意押金协议", lastToast())
        click(screen, R.id.xyStr)
        val page = startedFrom(screen)
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("押金协议", page.getStringExtra("title"))

        screen.findViewById<CheckBox>(R.id.yjxy)!!.isChecked = true
        // Each row selects a channel before the pay tap. Waiting for a pending payment on that
        // channel keeps the three payments from overlapping.
        for ((row, channel) in listOf(R.id.wxPayRL to "wechat", R.id.aliPayRL to "alipay", R.id.ysqRL to "alipayFreeze")) {
            click(screen, row)
            click(screen, R.id.payButton)
            waitFor { pendingOf(me.user.userId).any { field(it, "channel") == channel } }
        }
        val pending = pendingOf(me.user.userId)
        // Three taps give three pending payments, one per channel, each for the full 500.0.
        assertEquals(3, pending.size)
        for (p in pending) {
            assertEquals("deposit", field(p, "kind"))
            assertEquals(500.0, p.get("amount").asDouble, 0.0)
        }
        // Nothing has been paid, so the screen stays open.
        assertFalse(screen.isFinishing)
        // A missing depositStatus is read as "0", the same as an explicit unpaid status.
        assertEquals("0", field(user(me.user.userId), "depositStatus") ?: "0")
    }

    @Test
    fun unpaidDepositStillRefusesTheReservation() {
        // verify() leaves the user fully authenticated, so the reservation can only be refused for
        // the deposit.
        val me = verify("13900000104", "500101198001011111")
        val first = reserve()
        viewWithText(first.window.decorView, "确定")!!.performClick()
        val screen = Robolectric.buildActivity(DepositPayActivity::class.java, startedFrom(first)).setup().get()
        waitFor { text(screen, R.id.money).trim() == "500.0" }
        screen.findViewById<CheckBox>(R.id.yjxy)!!.isChecked = true
        click(screen, R.id.payButton)
        waitFor { pendingOf(me).isNotEmpty() }

        // A pending payment alone does not unlock the reservation.
        assertTrue(texts(reserve()).contains("请缴纳押金"))

        // Only a test may settle a WeChat payment; then the reservation goes through.
        backend.markPaid(field(pendingOf(me).single(), "outTradeNo")!!)
        // Once markPaid has run, the reservation screen finishes and starts FindCarActivity.
        val last = reserve()
        assertTrue(last.isFinishing)
        assertEquals(FindCarActivity::class.java.name, startedFrom(last).component!!.className)
    }

    @Test
    fun depositRefundFromTheDepositPage() {
        val me = signIn("13900000105")
        // Creates a pending WeChat payment with fee 500 and orderType 7. markPaid then settles it,
        // so the wallet shows a held deposit of 500.0.
        post("/order/pay/wechatRecharge", "{\"fee\":500,\"orderType\":7,\"userId\":\"${me.user.userId}\"}")
        backend.markPaid(field(pendingOf(me.user.userId).single(), "outTradeNo")!!)

        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        waitFor { text(wallet, R.id.depositAmount) == "500.0" }
        click(wallet, R.id.depositAmountRL)
        val deposit = Robolectric.buildActivity(DepositPayActivity::class.java, startedFrom(wallet)).setup().get()
        // rightTV on the deposit page is the way to the refund screen.
        click(deposit, R.id.rightTV)
        val toRefund = startedFrom(deposit)
        assertEquals(ReturnDepositActivity::class.java.name, toRefund.component!!.className)

        val screen = Robolectric.buildActivity(ReturnDepositActivity::class.java, toRefund).setup().get()
        // The refund screen shows the held amount followed by 元.
        assertEquals("500.0元", text(screen, R.id.money))
        // Choosing wxPay is what ends up as applyMethod 1 in the refund row.
        click(screen, R.id.wxPay)
        type(screen, R.id.applyAccount, "wx_zhao_liu")
        type(screen, R.id.applyName, "赵六")
        click(screen, R.id.commit)
        waitFor { screen.isFinishing }
        assertEquals("申请成功", lastToast())
        val refund = backend.table("depositRefunds").single { field(it, "userId") == me.user.userId }
        assertEquals("wx_zhao_liu", field(refund, "applyAccount"))
        assertEquals("赵六", field(refund, "applyName"))
        assertEquals(1, refund.get("applyMethod").asInt)
        assertEquals(500.0, refund.get("applyAmt").asDouble, 0.0)
        // After the refund request, depositStatus reads "2".
        assertEquals("2", field(user(me.user.userId), "depositStatus"))
    }
}
