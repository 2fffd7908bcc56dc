/*
 * Drives the older account screens with Robolectric and checks what they show, what reached the
 * backend's tables and what landed in the app's SharedPreferences. The helpers share one pattern:
 * type into an EditText, click, let the main looper run, then read the next started Intent or the
 * latest toast. Verification codes are never guessed; askCode and registered read them back with
 * backend.lastCode after each send. Tests that need an existing account create it first through
 * registered or oldSignIn, because the screens under test work on the state those calls leave
 * behind.
 */
package com.cq.gdql.older.account

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.cq.gdql.AppTestBase
import com.cq.gdql.MainActivity
import com.cq.gdql.R
import com.cq.gdql.entity.result.LoginResult
import com.cq.gdql.ui.activity.ChangePassWordActivity
import com.cq.gdql.ui.activity.ForgotPassActivity
import com.cq.gdql.ui.activity.LoginByCodeActivity
import com.cq.gdql.ui.activity.RegisterActivity
import com.cq.gdql.ui.activity.SetAddressActivity
import com.cq.gdql.ui.activity.SetMailActivity
import com.cq.gdql.ui.activity.SetNicknameActivity
import com.cq.gdql.ui.mine.WebActivity
import com.cq.gdql.utils.Md5Utils
import com.cq.gdql.utils.SPUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The older Java version's account screens against the backend stand-in's /old/ paths: code login,
 * registration, forgotten and changed password, and nickname / mail / address.
 */
class AccountScreensTest : AppTestBase() {

    /** A user registered with a password (md5, as the app sends it). */
    private fun registered(phone: String, password: String) {
        // Requests a code of type "1" for the phone; the register call below must carry the code
        // issued here.
        oldPost("getValidateCode", "{\"phonenum\":\"$phone\",\"type\":\"1\"}")
        // The password goes in already hashed with Md5Utils.md5, so the stored userPassword can
        // later be compared with the same hash.
        val answer = oldPost("register", "{\"usercode\":\"$phone\",\"userphonenum\":\"$phone\",\"userpassword\":\"${Md5Utils.md5(password)}\",\"validcode\":\"${backend.lastCode(phone)}\",\"usertype\":\"0\"}")
        assertEquals("000000", answer.getAsJsonObject("header").get("code").asString)
    }

    /**
     * Kotlin's first throws NoSuchElementException when no row has this phone, so a registration
     * that did not happen fails here and not on a null.
     */
    private fun user(phone: String) = backend.table("users").first { it.get("phonenumber").asString == phone }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id)!!.setText(text)

    /** Clicks a view and lets the main looper run (the bindings' click listeners debounce). */
    private fun click(a: Activity, id: Int) {
        a.findViewById<android.view.View>(id)!!.performClick()
        // The condition is already true, so this call only gives queued main-looper work a turn
        // before the test goes on.
        waitFor { true }
    }

    private fun nextStart(a: Activity): Intent {
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the Intent it returns, so successive calls
        // yield the started screens one by one, in start order.
        waitFor { next = shadowOf(a).nextStartedActivity; next != null }
        return next!!
    }

    /** Asks for the code through the screen's get_code and waits for the send to be answered. */
    private fun askCode(a: Activity, phone: String): String {
        type(a, R.id.et_phone, phone)
        click(a, R.id.get_code)
        // The code is read only after the success toast, which shows that the backend has answered
        // the send and issued a code.
        waitFor { lastToast() == "验证码发送成功，请注意查收！" }
        return backend.lastCode(phone)
    }

    @Test
    fun logsInByCodeAndStoresTheSession() {
        val a = Robolectric.buildActivity(LoginByCodeActivity::class.java).setup().get()
        val code = askCode(a, "13900000031")
        // A wrong code is refused and nothing is stored.
        type(a, R.id.et_code, if (code == "000000") "111111" else "000000")
        click(a, R.id.btn_login)
        waitFor { lastToast() == "验证码错误" }
        assertEquals("", SPUtils.getStringData("uutoken"))
        // Null here also means the queue is empty, so the later nextStart can only see the start
        // caused by the correct code.
        assertNull(shadowOf(a).nextStartedActivity)

        type(a, R.id.et_code, code)
        click(a, R.id.btn_login)
        val toMain = nextStart(a)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // The current version's screens are signed in too: its Mine tab loads the user with that token.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        viewWithText(main.window.decorView, "我的")!!.performClick()
        waitFor { texts(main).contains("13900000031") }
        val token = SPUtils.getStringData("uutoken")
        val u = user("13900000031")
        assertEquals(u.get("token").asString, token)
        assertEquals(u.get("userId").asString, SPUtils.getStringData("user_id"))
        // The cached user_info JSON is parsed back into LoginResult, and its token must match the
        // separate uutoken entry.
        assertEquals(token, Gson().fromJson(SPUtils.getStringData("user_info"), LoginResult::class.java).logintoken)
        assertTrue(a.isFinishing)
    }

    @Test
    fun registersWithTheAgreementTickedAndLogsIn() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The agreement link is followed first and its Intent consumed, so the later nextStart
        // sees only the start after registration.
        click(a, R.id.huiyuan_shouce)
        val page = nextStart(a)
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("http://h5.example/usecaragreement.html", page.getStringExtra("url"))

        val code = askCode(a, "13900000032")
        type(a, R.id.et_code, code)
        type(a, R.id.et_password, "abc12345")
        type(a, R.id.et_re_pass, "abc12346")
        click(a, R.id.btn_enter)
        // Read without waiting, because the mismatch is caught on the screen before any request
        // goes out.
        assertEquals("密码和确认密码不一致，请重新输入", lastToast())
        type(a, R.id.et_re_pass, "abc12345")
        // The box starts ticked, so this click clears it and the click further down ticks it
        // again.
        click(a, R.id.check_icon) // untick
        click(a, R.id.btn_enter)
        assertEquals("请先阅读并同意《示例出行会员手册》和《隐私政策》", lastToast())
        assertFalse(backend.table("users").any { it.get("phonenumber").asString == "13900000032" })

        click(a, R.id.check_icon)
        click(a, R.id.btn_enter)
        assertEquals(MainActivity::class.java.name, nextStart(a).component!!.className)
        val u = user("13900000032")
        // Only the test's hash is lowercased before it is compared with the stored userPassword.
        assertEquals(Md5Utils.md5("abc12345").lowercase(), u.get("userPassword").asString)
        assertEquals(u.get("token").asString, SPUtils.getStringData("uutoken"))
        assertEquals(u.get("userId").asString, SPUtils.getStringData("user_id"))
        // Scans every value in the gdql_old preferences for the plain password.
        assertFalse(a.getSharedPreferences("gdql_old", 0).all.values.contains("abc12345")) // no password kept
    }

    @Test
    fun forgottenPasswordIsResetWithACode() {
        registered("13900000033", "old11111")
        val a = Robolectric.buildActivity(ForgotPassActivity::class.java).setup().get()
        val code = askCode(a, "13900000033")
        type(a, R.id.et_code, code)
        type(a, R.id.et_password, "new22222")
        type(a, R.id.et_re_pass, "new22222")
        click(a, R.id.btn_enter)
        // A successful reset leads back to code login, and the toast is checked after that start.
        assertEquals(LoginByCodeActivity::class.java.name, nextStart(a).component!!.className)
        assertEquals("修改密码成功！", lastToast())
        assertEquals(Md5Utils.md5("new22222").lowercase(), user("13900000033").get("userPassword").asString)
    }

    @Test
    fun changesThePasswordAndSendsAForgottenOneToTheReset() {
        registered("13900000034", "old11111")
        oldSignIn("13900000034")
        val a = Robolectric.buildActivity(ChangePassWordActivity::class.java).setup().get()
        // The forgotten-password link is followed and its Intent consumed before the change form
        // is used.
        click(a, R.id.forgot_pass)
        assertEquals(ForgotPassActivity::class.java.name, nextStart(a).component!!.className)

        type(a, R.id.edit_old_pass, "old11111")
        type(a, R.id.edit_new_pass, "new33333")
        type(a, R.id.edit_re_pass, "new33334")
        click(a, R.id.enter_tv)
        assertEquals("密码和确认密码不一致，请重新输入！", lastToast())
        type(a, R.id.edit_re_pass, "new33333")
        click(a, R.id.enter_tv)
        assertEquals(LoginByCodeActivity::class.java.name, nextStart(a).component!!.className)
        assertEquals(Md5Utils.md5("new33333").lowercase(), user("13900000034").get("userPassword").asString)
        // A changed password also ends the session: the stored token is cleared and code login is
        // started.
        assertEquals("", SPUtils.getStringData("uutoken"))
    }

    @Test
    fun changesNicknameMailAndAddress() {
        oldSignIn("13900000035")
        val nick = Robolectric.buildActivity(SetNicknameActivity::class.java).setup().get()
        type(nick, R.id.edit_nickname, "老司机")
        click(nick, R.id.enter_tv)
        // Each setting screen finishes after its save, so isFinishing marks the point at which the
        // backend row can be read.
        waitFor { nick.isFinishing }
        assertEquals("老司机", user("13900000035").get("userNickname").asString)
        // The nickname is also written into the cached user_info, not only into the backend.
        assertEquals("老司机", Gson().fromJson(SPUtils.getStringData("user_info"), LoginResult::class.java).usernickname)

        val mail = Robolectric.buildActivity(SetMailActivity::class.java).setup().get()
        type(mail, R.id.edit_mail, "driver@mail.example")
        click(mail, R.id.enter_tv)
        waitFor { mail.isFinishing }
        assertEquals("driver@mail.example", user("13900000035").get("email").asString)

        val address = Robolectric.buildActivity(SetAddressActivity::class.java).setup().get()
        type(address, R.id.edit_address, "重庆市渝中区解放碑")
        click(address, R.id.enter_tv)
        waitFor { address.isFinishing }
        assertEquals("重庆市渝中区解放碑", user("13900000035").get("address").asString)
    }
}
