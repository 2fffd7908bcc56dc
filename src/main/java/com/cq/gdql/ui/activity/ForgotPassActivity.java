/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then submits a new
 * password twice. Clicks on back, get_code and btn_enter all reach onViewClicked, which checks the
 * inputs in a fixed order and stops at the first failure with a toast. Requests go out through
 * mPresenter, which setupActivityComponent must inject before any click. Results come back through
 * showValidateCode and showForgetPassword, and a successful reset calls SPUtils.clearData and then
 * moves to LoginByCodeActivity.
 */
package com.cq.gdql.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerForgotPassComponent;
import com.cq.gdql.di.module.ForgotPassModule;
import com.cq.gdql.entity.post.ResetPassword;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.contract.ForgotPassContract;
import com.cq.gdql.mvp.presenter.ForgotPassPresenter;
import com.cq.gdql.utils.CountDownUtil;
import com.cq.gdql.utils.Md5Utils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.SmsUtil;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgotPassActivity extends BaseActivity<ForgotPassPresenter> implements ForgotPassContract.ForgotPassView {
    /**
     * These five views are package-private, not private, because ForgotPassActivity_ViewBinding
     * assigns them directly. They are null until ButterKnife.bind runs and null again after
     * unbind.
     */
    EditText etPhone;
    EditText etCode;
    TextView getCode;
    EditText etPassword;
    EditText etRePass;


    /**
     * Builds the screen's component from the app-wide one, with a ForgotPassModule holding this
     * activity as the view. It then injects mPresenter through ForgotPassActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgotPassComponent
                .builder()
                .appComponent(appComponent)
                .forgotPassModule(new ForgotPassModule(this))
                .build()
                .inject(this);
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
    public void showError(String message) {

    }

    @Override
    protected void init() {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_forgot_pass;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate because every lookup in
        // ForgotPassActivity_ViewBinding is required and throws if the layout's views are not in
        // the window yet.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_enter:
                // Checks run as phone format, code, password, confirmation, then match, so only
                // the first problem is shown. This branch uses isMobileNO, while get_code uses the
                // plainer isUsable and length tests.
                if (!TextCheckUtil.isMobileNO(etPhone.getText().toString().trim())) {
                    ToastUtils.showToastByThread(this,"请正确填写手机号码");
                    return;
                }
                if (!TextCheckUtil.isUsable(etCode.getText().toString().trim())) {
                    ToastUtils.showToastByThread(this,"请输入验证码");
                    return;
                }
                if (!TextCheckUtil.isUsable(etPassword.getText().toString().trim())) {
                    ToastUtils.showToastByThread(this,"请输入密码");
                    return;
                }
                if (!TextCheckUtil.isUsable(etRePass.getText().toString().trim())) {
                    ToastUtils.showToastByThread(this,"请输入确认密码");
                    return;
                }
                // Both entries are compared after trimming, so "abc " and "abc" count as equal.
                if(!etPassword.getText().toString().trim().equals(etRePass.getText().toString().trim())){
                    ToastUtils.showToastByThread(this,"密码和确认密码不一致，请重新输入");
                    return;
                }
                resetpassword();
                break;
            case R.id.get_code:
                // For a code request, only isUsable and an exact length of 11 characters are
                // checked.
                if (!TextCheckUtil.isUsable(etPhone.getText().toString().trim())) {
                    ToastUtils.showToastByThread(this,"您尚未填写手机号码");
                    return;
                }
                if(etPhone.getText().toString().trim().length()!=11){
                    ToastUtils.showToastByThread(this,"请输入正确的手机号码");
                    return;
                }
                // A new countdown of 60000 ms (60 seconds) is created on every get_code click. The
                // listener handed to it checks the length again before calling doSend.
                CountDownUtil countDownUtil = new CountDownUtil(getCode);
                countDownUtil.setCountDownMillis(60000)
                        .setCountDownColor(R.color.btn_color, R.color.btn_color)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (etPhone.getText().toString().trim().length()==11) {
                                    doSend();
                                } else {
                                    ToastUtils.showToastByThread(ForgotPassActivity.this,"请输入正确的手机号码");
                                }
                            }
                        })
                        .start();
                // The first code is sent at once, apart from the countdown listener.
                doSend();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void doSend() {
        // The trimmed phone number goes to SmsUtil.doSendSMS, which builds the request body; the
        // presenter's answer arrives in showValidateCode.
        RequestBody body = SmsUtil.doSendSMS(etPhone.getText().toString().trim(), "1");
        mPresenter.getValidateCode(body);
    }

    @Override
    public void showValidateCode(SmsResult data) {
        // The SmsResult is not read, so every call here shows the success toast.
        ToastUtils.showToastByThread(this,"验证码发送成功，请注意查收！");
    }

    /**
     * 忘记密码
     */
    private void resetpassword() {
        // The request is a header/body envelope, serialized with Gson and posted as
        // application/json.
        ResetPassword iden = new ResetPassword();
        ResetPassword.HeaderBean header = new ResetPassword.HeaderBean();
        ResetPassword.BodyBean body = new ResetPassword.BodyBean();
        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        // The transaction id is a random 10-digit integer from 1000000000 to 9999999999. For
        // example, a random value of 0.5 gives (0.5*9+1)*1e9 = 5500000000.
        header.setTransid((long)((Math.random()*9+1)*1000000000)+"");
        // The user token is read from SPUtils storage under the key uutoken.
        header.setUserToken(SPUtils.getStringData("uutoken"));

        // Only the Md5Utils digest of the password goes into the body.
        body.setPassword(Md5Utils.md5(etPassword.getText().toString()));
        body.setPhonenum(etPhone.getText().toString().trim());
        body.setValidcode(etCode.getText().toString());

        iden.setBody(body);
        iden.setHeader(header);
        Gson gs = new Gson();
        String gsonstr = gs.toJson(iden);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gsonstr);

        // On success the presenter calls back showForgetPassword.
        mPresenter.forgetPassword(requestBody);
    }

    @Override
    public void showForgetPassword() {
        ToastUtils.showToastByThread(this,"修改密码成功！");
        // SPUtils.clearData runs before LoginByCodeActivity is opened.
        SPUtils.clearData();
        UiUtils.startActivity(this,LoginByCodeActivity.class,true);
    }
}
