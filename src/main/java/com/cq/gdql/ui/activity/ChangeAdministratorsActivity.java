/*
 * Screen with two edit fields for an administrator name and phone number. It binds its views with
 * ButterKnife after the base onCreate and handles taps in onViewClicked by view id.
 */
package com.cq.gdql.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;

public class ChangeAdministratorsActivity extends BaseActivity {

    EditText editAdministratorsName;
    EditText editAdministratorsPhone;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    protected void init() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_change_administrators;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind searches the window's decor view, so it only succeeds once the layout from
        // setLayout is in place.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Ids are matched against the two views the binding wires to this method; back ends the
        // activity.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.enter_tv:
                break;
        }
    }
}
