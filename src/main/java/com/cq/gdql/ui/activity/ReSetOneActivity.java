/*
 * First step of a password reset: the user enters a verification code and moves on to the
 * new-password screen. onCreate binds the code field and the get-code label. onViewClicked routes
 * the back, next and get-code clicks. setupActivityComponent is empty, so no presenter is
 * injected.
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
import com.cq.gdql.utils.CountDownUtil;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.cq.gdql.utils.UiUtils;

/**
 * 重置密码：输入验证码
 */

public class ReSetOneActivity extends BaseActivity{

    @Override
    protected int setLayout() {
        return R.layout.activity_resetone_password;
    }

    /**
     * Filled by ButterKnife.bind in onCreate and set back to null by the binding's unbind. They
     * must not be read outside that window.
     */
    EditText editCode;
    TextView getCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void init() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errMsg) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // 返回
                finish();
                break;
            case R.id.enter_tv:
                // 下一步
                if (TextCheckUtil.isUsable(editCode.getText().toString())) {
                    UiUtils.startActivity(this, ReSetTwoActivity.class, false);
                } else {
                    ToastUtils.showToastByThread(this, "请先输入验证码");
                }
                break;
            case R.id.get_code:
                // 获取验证码
                new CountDownUtil(getCode)
                        .setCountDownMillis(1000*60)
                        .setCountDownColor(R.color.white, R.color.white)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 请求验证码
                                ToastUtils.showToastByThread(ReSetOneActivity.this, "请求验证码");
                            }
                        })
                        .start();
                break;
        }
    }
}
