/*
 * Screen for setting an in-vehicle phone number. It holds an editNewPhone field bound to the
 * layout, and onViewClicked closes the screen on back; clicks from other ids pass through the
 * switch without effect.
 */
package com.cq.gdql.ui.activity.mycar;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;

/**
 * 设置车载电话页
 */
public class SetBusPhoneActivity extends BaseActivity {
    EditText editNewPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields after super.onCreate, which is where setLayout's layout is used by
        // the base class.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_set_bus_phone;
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
    public void showError(String errorMsg) {

    }

    @Override
    public void dismissProgress() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }
}
