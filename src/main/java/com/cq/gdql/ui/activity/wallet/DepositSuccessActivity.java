/*
 * Confirms that a deposit refund request has been submitted; its only action is the back button,
 * which finishes the screen. It extends BaseActivity without a presenter type, and the injection
 * and progress callbacks are left empty.
 */
package com.cq.gdql.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;

/**
 * 押金申请成功
 */
public class DepositSuccessActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_deposit_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {

    }

    /**
     * Left empty, so no dependency injection runs for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
