/*
 * Screen shown after an evaluation is submitted, with three exits. Back and back-to-home both open
 * MainActivity. View-order opens TravelActivity for the order id read through SPUtils and then
 * closes this screen.
 */
package com.cq.gdql.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cq.gdql.MainActivity;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.UiUtils;

/**
 * @Description 提交评价
 */
public class CommitEvaluationActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_commit_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_evaluation);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Makes the same call as btn_back_to_home, so both buttons behave alike.
                UiUtils.startActivity(this, MainActivity.class, true);
                break;
            case R.id.btn_view_order:
                // The status extra is the fixed string "5", and the order id comes from SPUtils
                // under "user_orderid".
                Intent intent = new Intent(this, TravelActivity.class);
                intent.putExtra("orderStatus", "5");
                intent.putExtra("orderId", SPUtils.getStringData("user_orderid"));
                startActivity(intent);
                // finish removes this screen, so going back from TravelActivity does not return
                // here.
                finish();
                break;
            case R.id.btn_back_to_home:
                UiUtils.startActivity(this, MainActivity.class, true);
                break;
        }
    }
}
