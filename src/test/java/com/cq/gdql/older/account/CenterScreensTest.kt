/*
 * Exercises the older user centre and the screens it opens with Robolectric: the balances loaded
 * after a paid top-up, the Intent each entry starts, logout, the QR code on the share screen, the
 * customer-service pages and the violation list. Each click is followed by a waitFor so that
 * queued main-looper work runs, and started screens are read in order from the activity's queue of
 * started Intents. The data comes from the backend's tables, either seeded or written by the test
 * through oldPost and markPaid.
 */
package com.cq.gdql.older.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cq.gdql.AppTestBase
import com.cq.gdql.R
import com.cq.gdql.ui.activity.CommonProblemActivity
import com.cq.gdql.ui.activity.CustomerServiceActivity
import com.cq.gdql.ui.activity.LoginByCodeActivity
import com.cq.gdql.ui.activity.MyOrderActivity
import com.cq.gdql.ui.activity.MyViolationActivity
import com.cq.gdql.ui.activity.ShareToActivity
import com.cq.gdql.ui.activity.UserCenterActivity
import com.cq.gdql.ui.activity.mycar.AddNewCarActivity
import com.cq.gdql.ui.activity.wallet.DepositActivity
import com.cq.gdql.ui.activity.wallet.MyWalletActivity
import com.cq.gdql.ui.activity.wallet.RechargeActivity
import com.cq.gdql.ui.cars.CarMainActivity
import com.cq.gdql.ui.mine.AboutUsActivity
import com.cq.gdql.ui.mine.WebActivity
import com.cq.gdql.utils.SPUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.backend.markPaid

/**
 * The older Java version's user centre and the screens it opens: share by QR code, customer
 * service with the frequent questions and agreement pages, and the user's traffic violations.
 */
class CenterScreensTest : AppTestBase() {

    private fun click(a: Activity, id: Int) {
        a.findViewById<android.view.View>(id)!!.performClick()
        // As in AccountScreensTest, the always-true condition only lets pending main-looper work
        // run.
        waitFor { true }
    }

    private fun nextStart(a: Activity): Intent {
        var next: Intent? = null
        // Each read removes the Intent from Robolectric's queue, which the entry loop below relies
        // on to match one start to each click.
        waitFor { next = shadowOf(a).nextStartedActivity; next != null }
        return next!!
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun userCentreShowsTheUserAndOpensEveryEntry() {
        val me = oldSignIn("13900000041")
        // A top-up of 50 yuan, paid (payments stay pending unless a test marks them paid).
        val top = oldPost("alipayrecharge", "{\"userid\":\"${me.userid}\",\"ordertype\":8,\"fee\":\"50\"}", me.logintoken)
        assertEquals("000000", top.getAsJsonObject("header").get("code").asString)
        // Finds this user's newest payment row, the top-up just made, by its outTradeNo.
        backend.markPaid(backend.table("payments").last { it.get("userId").asString == me.userid }.get("outTradeNo").asString)

        val a = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        // Waits for the principal to read 50.0 from the paid top-up; the other fields are checked
        // only after the user data has loaded.
        waitFor { text(a, R.id.benjin) == "50.0" }
        assertEquals("用户0041", text(a, R.id.user_name))
        assertEquals("13900000041", text(a, R.id.user_phone))
        assertEquals("0.0", text(a, R.id.yajin))
        assertEquals("去认证", text(a, R.id.Authentication))
        // The same principal is also cached in SharedPreferences as a float.
        assertEquals(50f, SPUtils.getFload("user_principal"), 0f)

        // linkedMapOf keeps insertion order, so the entries are clicked as listed and each start
        // is matched to its own click; user_info opens the UserCenterActivity in ui.mine, a
        // different class from the one under test, hence its full name.
        val entries = linkedMapOf(
            R.id.user_info to com.cq.gdql.ui.mine.UserCenterActivity::class.java,
            R.id.share_to to ShareToActivity::class.java,
            R.id.my_order to MyOrderActivity::class.java,
            R.id.hezuo_shenqing to AddNewCarActivity::class.java,
            R.id.kefu_zhongxin to CustomerServiceActivity::class.java,
            R.id.about_us to AboutUsActivity::class.java,
            R.id.my_car to CarMainActivity::class.java,
            R.id.weizhang_chaxun to MyViolationActivity::class.java,
            R.id.my_money to MyWalletActivity::class.java,
            R.id.ll_benjin to RechargeActivity::class.java,
            R.id.ll_yajin to DepositActivity::class.java,
        )
        for ((id, screen) in entries) {
            click(a, id)
            assertEquals(screen.name, nextStart(a).component!!.className)
        }
        click(a, R.id.zhengqi_guanli)
        // This entry starts no screen and shows an alert dialog instead, which is read through
        // ShadowAlertDialog.
        assertEquals("暂未开放", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        click(a, R.id.out_login)
        assertEquals(LoginByCodeActivity::class.java.name, nextStart(a).component!!.className)
        assertEquals("", SPUtils.getStringData("uutoken"))
        // Logout clears the session in both SPUtils classes, com.cq.gdql.utils for the token and
        // com.cq.gdql.util for loginBean.
        assertEquals("", com.cq.gdql.util.SPUtils.SPGetString(a, "loginBean", ""))
        assertTrue(a.isFinishing)
    }

    @Test
    fun shareShowsAQrCodeOfTheInviteLink() {
        val me = oldSignIn("13900000042")
        val a = Robolectric.buildActivity(ShareToActivity::class.java).setup().get()
        // The QR image is taken from the ImageView's BitmapDrawable, and any other drawable type
        // fails this cast.
        val bitmap = ((a.findViewById<android.view.View>(R.id.qr_code) as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies the pixels row by row with a stride of the bitmap's width, the layout that
        // RGBLuminanceSource takes.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // Only the suffix carrying the user's id is checked, and the decoded text doubles as the
        // failure message.
        assertTrue(read.text, read.text.endsWith("/shareRegister.html?userId=${me.userid}"))
    }

    @Test
    fun customerServiceOpensQuestionsCallAndAgreements() {
        val a = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        click(a, R.id.tv_01)
        // The FAQ screen is built from the Intent that the service screen started.
        val faq = Robolectric.buildActivity(CommonProblemActivity::class.java, nextStart(a)).setup().get()
        click(faq, R.id.tv_03)
        assertEquals("分时租赁说明", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())

        // The call permission is granted before the call entry, which then shows the number in a
        // dialog.
        shadowOf(a.application).grantPermissions(Manifest.permission.CALL_PHONE)
        click(a, R.id.tv_03)
        assertEquals("12345678900", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        // Each agreement entry must open WebActivity with its page address in the url extra.
        val pages = linkedMapOf(
            R.id.tv_04 to "http://h5.example/privateagreement.html",
            R.id.tv_05 to "https://h5.partner.example/privateservice.html",
            R.id.tv_06 to "http://h5.example/usecaragreement.html",
            R.id.tv_08 to "https://h5.app.example/depositagreement.html",
            R.id.tv_09 to "https://h5.example/RechargeAgreement.html",
        )
        for ((id, url) in pages) {
            click(a, id)
            val page = nextStart(a)
            assertEquals(WebActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("url"))
        }
    }

    @Test
    fun myViolationsListsTheUsersViolations() {
        oldSignIn("13800000013")
        val a = Robolectric.buildActivity(MyViolationActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Waits for two rows in the adapter, then lays the list out at a fixed size so those rows
        // exist as child views whose texts can be read.
        waitFor { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("待处理", "计3分,罚款200元", "地点：渝中区解放碑民族路",
            "车牌号：渝A12345", "已处理", "计0分,罚款150元")))
        // Pending violations are listed before handled ones.
        assertTrue(shown.indexOf("待处理") < shown.indexOf("已处理"))
    }
}
