/*
 * Screen for adding a member: it supplies activity_government_add_member through setLayout, binds
 * its views in onCreate, and receives clicks that its binding class routes to onViewClicked, where
 * back finishes the screen.
 */
package com.cq.gdql.ui.activity.government;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;

public class GovernmentAddMemberActivity extends BaseActivity {

    /**
     * Filled by the binding class during ButterKnife.bind and set to null by its unbind, so they
     * are null before onCreate runs.
     */
    EditText editMemberName;
    EditText editMemberPhone;

    @Override
    protected int setLayout() {
        return R.layout.activity_government_add_member;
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
    public void showError(String msg) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate because the lookups need the layout already in the
        // window.
        ButterKnife.bind(this);
    }


    /**
     * Dispatches on the clicked view's id; ids not listed fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.enter_tv:
                break;
        }
    }
}
