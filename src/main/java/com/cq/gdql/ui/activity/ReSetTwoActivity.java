/*
 * Second step of a password reset. It holds the new-password and repeat-password fields, which are
 * bound in onCreate. Its click handler reacts only to back, which closes the screen.
 */
package com.cq.gdql.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;

/**
 * 重置密码：设置新密码
 */

public class ReSetTwoActivity extends BaseActivity{

    @Override
    protected int setLayout() {
        return R.layout.activity_resettwo_password;
    }

    EditText editNewPass;
    EditText editRePass;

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

    /**
     * Any other id leaves the switch without action. That includes enter_tv, which the binding
     * also routes here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // 返回
                finish();
                break;
        }
    }
}
