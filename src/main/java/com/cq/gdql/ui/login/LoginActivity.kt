/*
 * A phone-number login screen driven by LonginViewModel: the user asks for a verification code,
 * then submits the phone number and code, and the view model's LiveData results drive the UI.
 * initView makes the status bar transparent and builds the clickable agreement links. initListener
 * checks the input before each request, and initData observes two results. listType carries a
 * successful login, which is stored in MyApplication and SharedPreferences before MainActivity
 * opens. result reports that a code was sent and starts a 60-second resend countdown.
 */
package com.cq.gdql.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MainActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.base.LoginBean
import com.cq.gdql.ui.login.viewmodel.LonginViewModel
import com.cq.gdql.ui.mine.WebActivity
import com.cq.gdql.util.SPUtils
import com.cq.gdql.util.TextViewClickLis
import com.cq.gdql.util.TextViewStyle
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseVMActivity<LonginViewModel>() {

    // The resend countdown is started on each successful code send and cancelled in onDestroy, so
    // its ticks stop once the activity is destroyed.
    private var codeTimer: CountDownTimer? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A transparent status bar needs API 21, so older devices keep the default bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT //将状态栏设置成透明色
        }
        // Renders the agreement sentence with both bracketed titles coloured and clickable; the
        // listener receives the tapped span as type.
        TextViewStyle.setSpannableText(login_tv, "已阅读并同意《用户协议》和《隐私政策》",
            "《用户协议》", resources.getColor(R.color.colorPrimary), "《隐私政策》",
            resources.getColor(R.color.colorPrimary), object : TextViewClickLis {
                override fun myTextViewLis(type: Int) {
                    // Type 1 opens the user agreement; any other value opens the privacy policy.
                    if (type == 1)
                        WebActivity.toWebActivity(this@LoginActivity, "http://h5.example/usecaragreement.html", "服务协议")
                    else
                        WebActivity.toWebActivity(this@LoginActivity, "http://h5.example/privateagreement.html", "隐私政策")

                }
            })
        // getStringExtra returns null when no flag is passed; == then gives false, so the saved
        // login is kept.
        if (intent.getStringExtra("flag") == "clear") {//清除已保存的登录信息
            SPUtils.SPutString(this@LoginActivity, "loginBean", "")
        }
    }

    override fun initListener() {
        forgetPWD.setOnClickListener {
            startActivity(Intent(this, ForgetPWDActivity::class.java))
        }
        loginBtn.setOnClickListener {
            val map = HashMap<String, String>()
            // The phone number must be exactly 11 characters; the checks run in order, so only the
            // first one that fails shows a toast, and no request is sent.
            if (phone.text.toString().length != 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            // Codes shorter than 4 characters are rejected; no upper limit is checked.
            if (password.text.toString().length < 4) {
                ToastUtils.showShort("请输入正确的验证码")
                return@setOnClickListener
            }
            if (!checkbox.isChecked) {
                ToastUtils.showShort("请阅读并勾选协议")
                return@setOnClickListener
            }
            map["phoneNumber"] = phone.text.toString()
            map["validCode"] = password.text.toString()
            // A successful login arrives through listType, which initData observes.
            mViewModel.login(getRequest(map))
        }
        getCodeTV.setOnClickListener {
            if (phone.text.toString().length != 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            val map = HashMap<String, String>()
            map["phoneNumber"] = phone.text.toString()
            // Sending a code needs only the phone check, not the agreement checkbox; success is
            // reported through result.
            mViewModel.sendValidCode(getRequest(map))
        }
    }

    override fun initData() {
        mViewModel.listType.observe(this, Observer<LoginBean> {
            // The bean is cached in the application and saved as JSON under loginBean; a null
            // accessToken becomes the text "null" through toString.
            MyApplication.loginBean = it
            MyApplication.token = MyApplication.loginBean?.accessToken.toString()
            SPUtils.SPutString(this, "loginBean", JSON.toJSONString(it))
            ToastUtils.showShort("登录成功")
            startActivity(Intent(this, MainActivity::class.java).putExtra("isLogin", true))
            // finish removes the login screen, so pressing back does not return to it.
            finish()
        })
        mViewModel.result.observe(this, Observer {
            ToastUtils.showShort("验证码发送成功")
            // Counts down 60 000 ms in 1 000 ms steps; for example, 59 400 ms remaining shows
            // 59秒重新获取, because integer division drops the fraction.
            codeTimer = object : CountDownTimer(60 * 1000, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Disabling the link on every tick keeps it unclickable until onFinish
                    // re-enables it and restores its label.
                    getCodeTV.isEnabled = false
                    getCodeTV.text = (millisUntilFinished / 1000).toString() + "秒重新获取"
                }

                override fun onFinish() {
                    getCodeTV.isEnabled = true
                    getCodeTV.text = "获取验证码"
                }
            }.start()
        })
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy, so no later onTick or onFinish touches
        // this activity's views.
        codeTimer?.cancel()
        codeTimer = null
        super.onDestroy()
    }
}
