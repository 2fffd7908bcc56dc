/*
 * Logs a user in with a phone number and an SMS code. Tapping get_code checks the trimmed number,
 * starts a 60-second countdown on that view and asks for a code. Tapping btn_login checks both
 * fields and posts a login request. The presenter's callbacks are showValidateCode, which only
 * shows a toast, and showLogin. showLogin saves the token, user id, name and full result, then
 * moves to MainActivity. The saved "uutoken" and "user_id" are the values the message and order
 * screens read back.
 */
package com.cq.gdql.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cq.gdql.MainActivity;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerLoginByCodeComponent;
import com.cq.gdql.di.module.LoginByCodeModule;
import com.cq.gdql.entity.post.Login;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.contract.LoginByCodeContract;
import com.cq.gdql.mvp.presenter.LoginByCodePresenter;
import com.cq.gdql.utils.CountDownUtil;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.SmsUtil;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginByCodeActivity extends BaseActivity<LoginByCodePresenter> implements LoginByCodeContract.ILoginByCodeView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.get_code)
    TextView getCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginByCodeComponent.builder()
                .appComponent(appComponent)
                .loginByCodeModule(new LoginByCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
    }

    @Override
    public void showError(String message) {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_login_by_code;
    }

    @OnClick({R.id.back, R.id.get_code, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_code:
                // The trimmed text is checked twice: first with isUsable, then for exactly 11
                // characters. For example, a 10-character entry passes the first check and fails
                // the second.
                if (!TextCheckUtil.isUsable(etPhone.getText().toString().trim())) {
                    ToastUtils.showToastByThread(LoginByCodeActivity.this, "您尚未填写手机号码");
                } else if (etPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showToastByThread(LoginByCodeActivity.this, "请输入正确的手机号码");
                } else {
                    // The countdown runs on the get_code view itself. The listener given to
                    // CountDownUtil repeats only the 11-character check before sending, because an
                    // empty entry already fails that test.
                    CountDownUtil countDownUtil = new CountDownUtil(getCode)
                            .setCountDownMillis(60000)
                            .setCountDownColor(R.color.btn_color, R.color.btn_color)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (etPhone.getText().toString().trim().length() == 11) {
                                        doSend();
                                    } else {
                                        ToastUtils.showToastByThread(LoginByCodeActivity.this, "请输入正确的手机号码");
                                    }

                                }
                            });
                    countDownUtil.start();
                    // The first code is requested right away, in the same tap that starts the
                    // countdown.
                    doSend();
                }
                break;
            case R.id.btn_login:
                // Unlike the code request, login only checks the untrimmed text for emptiness; the
                // number is trimmed later in doLogin.
                if (etPhone.getText().toString().isEmpty()) {
                    ToastUtils.showToastByThread(this, "请输入您的手机号码");
                } else if (etCode.getText().toString().isEmpty()) {
                    ToastUtils.showToastByThread(this, "请输入您的动态验证码");
                } else {
                    doLogin();
                }
                break;
        }
    }

    private void doSend() {
        // The phone number is sent trimmed, matching the value the checks above tested.
        RequestBody body = SmsUtil.doSendSMS(etPhone.getText().toString().trim(), "0");
        mPresenter.getValidateCode(body);

    }

    @Override
    public void showValidateCode(SmsResult smsResult) {
        ToastUtils.showToastByThread(this, "验证码发送成功，请注意查收！");
    }

    private void doLogin() {
        Login loginPost = new Login();
        Login.HeaderBean headerBean = new Login.HeaderBean();
        Login.BodyBean bodyBean = new Login.BodyBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        // Math.random() is in [0, 1), so value × 9 × 10^9 + 10^9 lies in [10^9, 10^10), and the
        // long cast gives a 10-digit id. For example, 0.5 gives 4500000000 + 1000000000 =
        // 5500000000. The other screens use HeaderBeanUtils.TRANSID instead.
        headerBean.setTransid((long) (Math.random() * 9 * 1000000000 + 1000000000) + "");

        bodyBean.setLogintype(1);
        bodyBean.setUsercode(etPhone.getText().toString().trim());
        // The code is sent untrimmed, while the phone number above is trimmed.
        bodyBean.setValidcode(etCode.getText().toString());
        loginPost.setBody(bodyBean);
        loginPost.setHeader(headerBean);
        String json = new Gson().toJson(loginPost);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // No token is set in this header, because the request carries the phone number and code
        // instead.
        mPresenter.getLogin(body);
    }

    @Override
    public void showLogin(LoginResult loginResult) {
        // A null result changes no preferences and does not navigate.
        if (loginResult != null) {

            SPUtils.putString("uutoken", loginResult.getLogintoken());
            // The saved user name is the untrimmed phone text, while the login request used the
            // trimmed value.
            SPUtils.putString("user_name", etPhone.getText().toString());
            SPUtils.putString("user_id", loginResult.getUserid());
            SPUtils.putString("user_info",new Gson().toJson(loginResult));
            // The same result is saved a second time, through a different SPUtils class, under
            // "loginBean" as fastjson text of toLoginBean().
            com.cq.gdql.util.SPUtils.SPutString(this, "loginBean", JSON.toJSONString(loginResult.toLoginBean()));
            UiUtils.startActivity(this, MainActivity.class,true);
        }
    }
}
