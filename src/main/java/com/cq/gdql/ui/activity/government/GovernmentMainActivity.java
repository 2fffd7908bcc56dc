/*
 * Main government screen: it shows activity_government_main, binds in onCreate, and handles clicks
 * that its binding class routes to onViewClicked. Back closes the screen and enter_tv opens
 * GovernmentAddMemberActivity.
 */
package com.cq.gdql.ui.activity.government;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.utils.UiUtils;

public class GovernmentMainActivity extends BaseActivity {


    @Override
    protected int setLayout() {
        return R.layout.activity_government_main;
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
        // Binding after super.onCreate lets the binding find the back and enter_tv views in the
        // window.
        ButterKnife.bind(this);
    }

    /**
     * Chooses an action by the clicked view's id; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.enter_tv:
                // Starts the add-member screen through UiUtils, with this activity as the context
                // and false passed unchanged as the third argument.
                UiUtils.startActivity(GovernmentMainActivity.this, GovernmentAddMemberActivity.class,false);
                break;
        }
    }
}
