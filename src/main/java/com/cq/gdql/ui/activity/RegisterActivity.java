/*
 * Sign-up screen. The user enters a phone number, an SMS code and a password twice, accepts the
 * terms and registers. After registering, the app logs in with the same credentials and opens the
 * main screen. Clicks arrive through onViewClicked, and requests go to the injected
 * RegisterPresenter, which answers through showValidateCode, showRegister and showLogin. register
 * and login each build a header and body object, serialise it with Gson and send it as an
 * application/json RequestBody.
 */
package com.cq.gdql.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cq.gdql.MainActivity;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerRegisterComponent;
import com.cq.gdql.di.module.RegisterModule;
import com.cq.gdql.entity.post.Login;
import com.cq.gdql.entity.post.Register;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.contract.RegisterContract;
import com.cq.gdql.mvp.presenter.RegisterPresenter;
import com.cq.gdql.ui.mine.WebActivity;
import com.cq.gdql.utils.CountDownUtil;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.Md5Utils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.SmsUtil;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.RegisterView{

    /**
     * Expected to be filled by ButterKnife.bind in onCreate; the click handlers and both request
     * builders dereference them.
     */
    EditText etPhone;
    EditText etCode;
    TextView getCode;
    EditText etPassword;
    EditText etRePass;
    ImageView checkIcon;
    @Override
    protected int setLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This sets mPresenter, which doSend, register and login all call, so injection must
        // precede any click that reaches them.
        DaggerRegisterComponent.builder().appComponent(appComponent).registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
    }

    @Override
    public void showError(String errMsg) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_code:
                // The trimmed phone is checked twice, and each failure has its own toast. Empty
                // text fails the first check; a non-empty value whose length is not 11, such as
                // the 7 characters of "1380013", fails the second. In both cases no code is
                // requested.
                if (TextCheckUtil.isUsable(etPhone.getText().toString().trim())) {
                    if (etPhone.getText().toString().trim().length() != 11) {
                        ToastUtils.showToastByThread(this, "请输入正确的手机号码");
                        return;
                    }
                    // 请求验证码
                    new CountDownUtil(getCode)
                            .setCountDownMillis(1000 * 60)
                            .setCountDownColor(R.color.btn_color, R.color.btn_color)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (etPhone.getText().toString().trim().length() == 11) {
                                        doSend();
                                    } else {
                                        ToastUtils.showToastByThread(RegisterActivity.this, "请输入正确的手机号码");
                                    }
                                }
                            })
                            .start();
                    // The first code is requested at once, right after the countdown starts.
                    doSend();
                } else {
                    ToastUtils.showToastByThread(this, "您尚未填写手机号码");
                    return;
                }
                break;
            case R.id.huiyuan_shouce:
                // 会员注册手册
                WebActivity.Companion.toWebActivity(this, "http://h5.example/usecaragreement.html", "服务协议");
                break;
            case R.id.yinsi:
                // 隐私
                WebActivity.Companion.toWebActivity(this, "http://h5.example/privateagreement.html", "隐私政策");
                break;
            case R.id.btn_enter:
                // 注册
                if (!TextCheckUtil.isMobileNO(etPhone.getText().toString().trim())) {
                    ToastUtils.showToastByThread(this, "请正确填写手机号码");
                } else if (!TextCheckUtil.isUsable(etCode.getText().toString().trim())) {
                    ToastUtils.showToastByThread(this, "请输入验证码");
                } else if (!TextCheckUtil.isUsable(etPassword.getText().toString().trim())) {
                    ToastUtils.showToastByThread(this, "请输入密码");
                } else if (!TextCheckUtil.isUsable(etRePass.getText().toString().trim())) {
                    ToastUtils.showToastByThread(this, "请输入确认密码");
                } else if (!etPassword.getText().toString().trim().equals(etRePass.getText().toString().trim())) {
                    ToastUtils.showToastByThread(this, "密码和确认密码不一致，请重新输入");
                } else {
                    LogUtils.d("CheZaiNaEr", "是否同意服务条款===========" + checked);
                    // checked starts at 1, so registration proceeds unless the user has toggled
                    // the box to 0.
                    if (checked == 0) {
                        ToastUtils.showToastByThread(this, "请先阅读并同意《示例出行会员手册》和《隐私政策》");
                    } else {
                        register();
                    }
                }
                break;
            case R.id.check_icon:
                // Flips the flag between 0 and 1 and swaps the icon to match; for example, 1
                // becomes 0 and shows the plain box.
                if (checked == 0) {
                    checked = 1;
                    checkIcon.setImageResource(R.mipmap.fangkuai_gouxuan);
                } else {
                    checked = 0;
                    checkIcon.setImageResource(R.mipmap.fangkuai);
                }
                break;
        }
    }


    // 获取验证码
    private void doSend() {
        // SmsUtil builds the body from the trimmed phone and the fixed argument "1", and the
        // presenter sends it.
        RequestBody requestBody = SmsUtil.doSendSMS(etPhone.getText().toString().trim(), "1");
        mPresenter.getValidateCode(requestBody);
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showValidateCode(SmsResult smsResult) {
        ToastUtils.showToastByThread(this, "验证码发送成功，请注意查收！");
    }

    // 注册
    private void register() {

        // The trimmed phone number fills both usercode and userphonenum.
        Register register = new Register();
        Register.HeaderBean headerBean = new Register.HeaderBean();
        Register.BodyBean bodyBean = new Register.BodyBean();
        // register and login use the same channel code and name in their headers.
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(((int) ((Math.random() * 9 + 1) * 1000000000)) + "");
        bodyBean.setUsercode(etPhone.getText().toString().trim());
        // The password is hashed with Md5Utils.md5 from the field text as typed, without trimming.
        // login hashes it the same way, so both requests carry the same value.
        bodyBean.setUserpassword(Md5Utils.md5(etPassword.getText().toString()));
        bodyBean.setUserphonenum(etPhone.getText().toString().trim());
        bodyBean.setUsertype("0");
        bodyBean.setValidcode(etCode.getText().toString());
        register.setBody(bodyBean);
        register.setHeader(headerBean);
        String json = new Gson().toJson(register);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.register(body);
    }

    @Override
    public void showRegister() {
        // 登录
        login();
    }

    // 登录
    private void login() {

        Login login = new Login();
        Login.HeaderBean headerBean = new Login.HeaderBean();
        Login.BodyBean bodyBean = new Login.BodyBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(((int) ((Math.random() * 9 + 1) * 1000000000)) + "");
        bodyBean.setLogintype(0);
        bodyBean.setUsercode(etPhone.getText().toString().trim());
        bodyBean.setPassword(Md5Utils.md5(etPassword.getText().toString()));
        login.setBody(bodyBean);
        login.setHeader(headerBean);
        String json = new Gson().toJson(login);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.login(body);
    }

    @Override
    public void showLogin(LoginResult loginResult) {
        // A null result stores nothing and leaves the screen open.
        if (loginResult != null) {
            // Saves uutoken, user_name, user_id and a Gson copy of the whole result through the
            // utils SPUtils. loginBean is written as fastjson text through the separate util
            // SPUtils, which takes a Context. All of these writes happen before MainActivity
            // starts.
            SPUtils.putString("uutoken", loginResult.getLogintoken());
            SPUtils.putString("user_name", etPhone.getText().toString());
            SPUtils.putString("user_id", loginResult.getUserid());
            String userJson = new Gson().toJson(loginResult);
            SPUtils.putString("user_info", userJson);
            com.cq.gdql.util.SPUtils.SPutString(this, "loginBean", JSON.toJSONString(loginResult.toLoginBean()));
            UiUtils.startActivity(this, MainActivity.class, true);
        }
    }

    /**
     * Read by the register button and flipped by the check icon; the initial 1 lets registration
     * go ahead without touching the box.
     */
    private int checked = 1;    // 0:未同意   1:已同意

}
