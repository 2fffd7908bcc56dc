/*
 * Opens each screen that links to an agreement and checks that the link starts WebActivity with
 * the expected title and that the page's WebView loads the expected address. Plain views are
 * tapped with performClick. Links inside formatted text are ClickableSpans and are invoked through
 * tapSpan. About Us is reached through the Mine tab before anyone signs in. The deposit, recharge,
 * reservation and join screens are opened directly after signIn, each with the extras it reads.
 */
package com.cq.gdql.info

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.R
import com.cq.gdql.ui.home.DepositPayActivity
import com.cq.gdql.ui.home.ReservationActivity
import com.cq.gdql.ui.mine.AboutUsActivity
import com.cq.gdql.ui.mine.JoinCarInfoActivity
import com.cq.gdql.ui.mine.RechargeActivity
import com.cq.gdql.ui.mine.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AgreementPagesTest : AppTestBase() {

    /** Opens the page the activity started last; checks its title and the address its WebView loads. */
    private fun assertPage(from: Activity, title: String, url: String) {
        // Takes the most recent start off the activity's shadow, so each assertPage call must
        // follow exactly one click.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals(title, page.findViewById<TextView>(R.id.titleTV)!!.text.toString())
        // lastLoadedUrl is the address the shadow WebView recorded from the page's load call.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    /** Taps the link span over this part of the view's text. */
    private fun tapSpan(view: TextView, part: String) {
        val text = view.text as Spanned
        // indexOf gives the first character of the link text, and only spans covering that
        // character are looked up. A missing part gives -1, no span is found, and single() fails.
        val start = text.toString().indexOf(part)
        // single() also fails if two ClickableSpans cover that character, so each link must carry
        // exactly one.
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(view)
    }

    /**
     * Defaults to an empty Intent for screens that need no extras.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    @Test
    fun aboutUsAndEveryAgreementLinkOpenTheirPage() {
        val main = open(MainActivity::class.java)
        viewWithText(main.window.decorView, "我的")!!.performClick()
        waitFor { main.findViewById<ViewPager>(R.id.view_pager)!!.currentItem == 2 }
        main.findViewById<View>(R.id.aboutus)!!.performClick()
        val about = open(AboutUsActivity::class.java, shadowOf(main).nextStartedActivity)
        about.findViewById<View>(R.id.fwxy)!!.performClick()
        assertPage(about, "服务协议", "http://h5.carservice.example/usecaragreement.html")
        about.findViewById<View>(R.id.ysxx)!!.performClick()
        assertPage(about, "隐私政策", "http://h5.carservice.example/privateagreement.html")

        // The login screen's two links are checked in account/LoginTest.
        signIn("13900000033")
        // The deposit screen is given a depNum extra, the extra the wallet passes when it opens
        // this screen.
        val deposit = open(DepositPayActivity::class.java, Intent().putExtra("depNum", 99.0))
        deposit.findViewById<View>(R.id.xyStr)!!.performClick()
        assertPage(deposit, "押金协议", "https://h5.app.example/depositagreement.html")

        // RechargeActivity is handed its money extra as a String, not a number.
        val recharge = open(RechargeActivity::class.java, Intent().putExtra("money", "0.00"))
        recharge.findViewById<View>(R.id.czxy)!!.performClick()
        assertPage(recharge, "充值协议", "https://h5.example/RechargeAgreement.html")

        // Unlike the identity tests' reserve helper, this reservation is opened for C1 with a type
        // extra of 1.
        val reservation = open(ReservationActivity::class.java,
            Intent().putExtra("carId", "C1").putExtra("type", 1))
        tapSpan(reservation.findViewById(R.id.xyStr)!!, "《示例汽车租赁服务协议》")
        assertPage(reservation, "用户协议", "http://h5.rental.example/usecaragreement.html")

        val join = open(JoinCarInfoActivity::class.java)
        tapSpan(join.findViewById(R.id.login_tv)!!, "《星途合伙人条件说明和承诺》")
        assertPage(join, "合伙人条件说明和承诺", "https://h5.partner.example/privateservice.html")
    }
}
