/*
 * Hub for invoices and reimbursement: it shows activity_invoice_and_reimbursement, binds in
 * onCreate, and routes clicks from six views to onViewClicked. Back finishes the screen, and
 * kai_piao, bao_xiao and kaipiao_jilu open InvoiceOrderActivity, ReimbursementOrderActivity and
 * InvoiceRecordActivity.
 */
package com.cq.gdql.ui.activity.invoice;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.utils.UiUtils;

public class InvoiceAndReActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_invoice_and_reimbursement;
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
        // Binding after super.onCreate gives the click listeners the six views they need in the
        // window.
        ButterKnife.bind(this);
    }

    /**
     * Each case ends in break, so one click triggers exactly one action; an unlisted id does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_tv:

                /////////待定
                new AlertDialog.Builder(this).setMessage("暂未开放").create().show();


                break;
            case R.id.kai_piao:
                // Starts the invoicing order screen with this activity as the context and false as
                // the third argument.
                UiUtils.startActivity(InvoiceAndReActivity.this, InvoiceOrderActivity.class,false);
                break;
            case R.id.bao_xiao:
                // Same call pattern, but it starts the reimbursement order screen.
                UiUtils.startActivity(InvoiceAndReActivity.this, ReimbursementOrderActivity.class,false);
                break;
            case R.id.dianzi_xingchengdan:

                /////////待定
                new AlertDialog.Builder(this).setMessage("暂未开放").create().show();
                break;
            case R.id.kaipiao_jilu:
                // Same call pattern, but it opens the invoice record list.
                UiUtils.startActivity(InvoiceAndReActivity.this, InvoiceRecordActivity.class,false);
                break;
        }
    }
}
