/*
 * Shows a confirmation screen styled as a dialog, with two buttons wired up by
 * ConfirmInvoiceDialog_ViewBinding. Both buttons are handled in onViewClicked: back_tv just closes
 * the screen, and enter_tv opens InvoiceSuccessActivity first and then closes it. Every close goes
 * through the overridden finish, so both buttons play the same exit animation.
 */
package com.cq.gdql.ui.activity.asdialog;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.ui.activity.invoice.InvoiceSuccessActivity;
import com.cq.gdql.utils.UiUtils;

public class ConfirmInvoiceDialog extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.dialog_confirm_invoice;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this binding neither button gets a click listener, so onViewClicked is never
        // reached.
        ButterKnife.bind(this);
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
    public void showError(String errorMessage) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.enter_tv:
                UiUtils.startActivity(this, InvoiceSuccessActivity.class, false);
                // Closing after the launch takes this screen off the back stack, so pressing back
                // on the success screen does not return here.
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this animation replaces the default exit animation for both
        // buttons.
        overridePendingTransition(R.anim.magnify_fade_in, R.anim.shrink_fade_out);
    }
}
