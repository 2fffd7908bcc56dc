/*
 * Shows in the content view one text passed by the launching intent under the key "str". Both back
 * handlers call finish.
 */
package com.cq.gdql.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;

public class InfoDetailActivity extends BaseActivity {

    /**
     * No component is built, so nothing is injected and the class extends BaseActivity with no
     * presenter type.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void init() {
        // Like the onViewClicked listener attached by InfoDetailActivity_ViewBinding, this one
        // calls finish, so back closes the screen whichever listener is in place.
        findViewById(R.id.back).setOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("str"));

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public void showProgress() {
        showProgressDialog("加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The no-argument handler called by InfoDetailActivity_ViewBinding for the back view.
     */
    public void onViewClicked() {
        finish();
    }
}
