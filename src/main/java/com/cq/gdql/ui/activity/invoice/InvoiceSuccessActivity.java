/*
 * Ends the invoice flow and has no presenter or injection. Its back view closes just this screen,
 * while the to_user_center view closes InvoiceMakeActivity, InvoiceOrderActivity and
 * MyOrderActivity through the shared ActivityManager and then finishes itself.
 */
package com.cq.gdql.ui.activity.invoice;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.ActivityManager;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.ui.activity.MyOrderActivity;

public class InvoiceSuccessActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_invoice_success;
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
     * Left empty because this screen has no presenter to inject.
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
    public void showError(String errorMsg) {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.to_user_center:
                // The three earlier screens of the flow are closed before this one, so none of
                // them is left to return to.
                ActivityManager.getActivityManager().finishActivityByClass(InvoiceMakeActivity.class);
                ActivityManager.getActivityManager().finishActivityByClass(InvoiceOrderActivity.class);
                ActivityManager.getActivityManager().finishActivityByClass(MyOrderActivity.class);
                finish();
                break;
        }
    }
}
