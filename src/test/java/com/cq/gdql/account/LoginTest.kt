package com.cq.gdql.account

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.login.LoginActivity
import com.cq.gdql.ui.mine.WebActivity
import com.cq.gdql.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new user logs in with the SMS code the backend stand-in sends. */
class LoginTest : AppTestBase() {

    /** The login screen as a guest reaches it: the launcher, then the message icon on the home tab. */
    private fun openLogin(): LoginActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // As a guest, this click records a start of LoginActivity, which is then built from that
        // intent.
        main.findViewById<android.view.View>(R.id.infoIM)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    private fun LoginActivity.click(id: Int) = findViewById<android.view.View>(id)!!.performClick()

    @Test
    fun newUserLogsInWithTheSmsCode() {
        val login = openLogin()
        val phone = "13800000021"
        login.type(R.id.phone, phone)
        login.click(R.id.getCodeTV)
        // The toast is awaited because the request is answered on another thread.
        waitFor { lastToast() == "验证码发送成功" }
        val code = backend.lastCode(phone)
        assertNotNull(code)
        // The button's text turns into a countdown once the code has been sent.
        waitFor { login.findViewById<TextView>(R.id.getCodeTV)!!.text.endsWith("秒重新获取") }

        // The code goes into the field whose id is password.
        login.type(R.id.password, code!!)
        // The agreement box is ticked before logging in.
        login.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        login.click(R.id.loginBtn)
        waitFor { lastToast() == "登录成功" }

        // single with a condition fails unless exactly one user row has this number.
        val user = backend.table("users").single { it.get("phonenumber").asString == phone }
        val userId = user.get("userId").asString
        assertEquals(userId, MyApplication.userId)
        assertEquals(user.get("token").asString, MyApplication.token)
        val stored = SPUtils.SPGetString(login, "loginBean", "")
        // The stored login JSON is checked only for holding the id and the token as substrings.
        assertTrue(stored, stored.contains(userId) && stored.contains(MyApplication.token))
        assertTrue(login.isFinishing)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // MainActivity must be started with isLogin set to true.
        assertTrue(next.getBooleanExtra("isLogin", false))
        val shown = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(texts(shown).containsAll(listOf("首页", "立即用车", "我的")))
    }

    @Test
    fun wrongCodeAndBadPhoneNumbersAreRefused() {
        val login = openLogin()
        login.click(R.id.getCodeTV)
        // With no phone number typed, the click is refused at once, so the toast is checked
        // without waiting.
        assertEquals("请输入正确的手机号", lastToast())
        // Seven digits are refused the same way.
        login.type(R.id.phone, "1380000")
        login.click(R.id.getCodeTV)
        assertEquals("请输入正确的手机号", lastToast())
        login.type(R.id.password, "1234")
        login.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        login.click(R.id.loginBtn)
        // Logging in with the bad number gets the same phone-number toast.
        assertEquals("请输入正确的手机号", lastToast())
        // No code was issued for the refused number.
        assertNull(backend.lastCode("1380000"))

        val phone = "13800000022"
        login.type(R.id.phone, phone)
        login.click(R.id.getCodeTV)
        waitFor { lastToast() == "验证码发送成功" }
        val code = backend.lastCode(phone)!!
        // This picks a code sure to differ from the real one: "111111" when the real code is
        // "000000", and "000000" otherwise.
        login.type(R.id.password, if (code == "000000") "111111" else "000000")
        login.click(R.id.loginBtn)
        waitFor { lastToast() == "验证码错误" }
        assertNull(MyApplication.loginBean)
        assertEquals("", SPUtils.SPGetString(login, "loginBean", ""))
        // A refused login creates no user row for the number.
        assertTrue(backend.table("users").none { it.get("phonenumber").asString == phone })
        // No way on to the main screen (a late 401 of an earlier screen may reopen the login).
        assertTrue(generateSequence { shadowOf(login).nextStartedActivity }.none { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun agreementLinksOpenTheWebPage() {
        val login = openLogin()
        val text = login.findViewById<TextView>(R.id.login_tv)!!
        val spanned = text.text as Spanned
        val links = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .sortedBy { spanned.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"),
            links.map { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() })
        // Each link is paired with the page title it should open, which is not always its own link
        // text.
        for ((link, title) in links.zip(listOf("服务协议", "隐私政策"))) {
            // The span's onClick is called directly, as a tap on it would be.
            link.onClick(text)
            val intent = shadowOf(login).nextStartedActivity
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
            assertEquals(title, page.findViewById<TextView>(R.id.titleTV)!!.text.toString())
            // The page address passed in the intent ends in .html.
            assertTrue(intent.getStringExtra("url")!!.endsWith(".html"))
        }
    }
}
