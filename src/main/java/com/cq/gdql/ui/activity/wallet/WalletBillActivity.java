/*
 * Shows the activity_wallet_bill screen and loads no data. init and the progress and error
 * callbacks are empty, and no component is built, so nothing is injected. The only behavior is
 * onViewClicked, which its binding wires to the back view so that a click finishes the activity.
 */
package com.cq.gdql.ui.activity.wallet;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;

public class WalletBillActivity extends BaseActivity {


    @Override
    protected int setLayout() {
        return R.layout.activity_wallet_bill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {

    }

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

    public void onViewClicked() {
        finish();
    }
}
