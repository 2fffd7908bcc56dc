/*
 * Decodes the claim passed in as JSON, copies its order number, account, both fees, both receipt
 * photos and the refusal reason into the bound views, and offers back or a retry that hands the
 * order number to ReimbursementMakeActivity. The reimbursement presenter's component is used only
 * for injection; no presenter call is made here, so the view callbacks have nothing to show.
 */
package com.cq.gdql.ui.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerReimbursementMakeComponent;
import com.cq.gdql.di.module.ReimbursementMakeModule;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.mvp.contract.ReimbursementMakeContract;
import com.cq.gdql.mvp.presenter.ReimbursementMakePresenter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import butterknife.ButterKnife;

/**
 * A refused reimbursement claim: ReimbursementOrderActivity opens it with the claim as JSON under
 * "reimbursement"; it shows the claim and the reason, and "again" opens the claim form for the
 * same order.
 */
public class ReimbursementFailActivity extends BaseActivity<ReimbursementMakePresenter> implements ReimbursementMakeContract.IReimbursementMakeView {
    /**
     * Package-private and set by ButterKnife.bind in onCreate, after super.onCreate.
     */
    TextView tvReimbursementOrderid;
    TextView tvReimbursementAccountno;
    TextView tvReimbursementParkfee;
    TextView tvReimbursementPowerfee;
    SimpleDraweeView sdvReimbursementParkphoto;
    SimpleDraweeView sdvReimbursementPowerphoto;
    TextView tvReimbursementRefusereason;
    private ReimbursementResult.ReimbursementBean reimbursementBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_reimbursement_fail;
    }

    @Override
    protected void init() {
        // Gson returns null for a missing or empty extra; then the views keep their layout
        // defaults and a retry carries no order number.
        reimbursementBean = new Gson().fromJson(getIntent().getStringExtra("reimbursement"), ReimbursementResult.ReimbursementBean.class);
        if (reimbursementBean == null) return;
        tvReimbursementOrderid.setText(reimbursementBean.getOrderid());
        tvReimbursementAccountno.setText(reimbursementBean.getAccountno());
        // Adding to "" turns the fee into text, so setText shows the number rather than treating
        // an int as a string resource id.
        tvReimbursementParkfee.setText("" + reimbursementBean.getParkfee());
        tvReimbursementPowerfee.setText("" + reimbursementBean.getPowerfee());
        sdvReimbursementParkphoto.setImageURI(reimbursementBean.getParkphoto());
        sdvReimbursementPowerphoto.setImageURI(reimbursementBean.getPowerphoto());
        tvReimbursementRefusereason.setText(reimbursementBean.getRefusereason());
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReimbursementMakeComponent
                .builder()
                .appComponent(appComponent)
                .reimbursementMakeModule(new ReimbursementMakeModule(this))
                .build()
                .inject(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_again:
                Intent intent = new Intent(this, ReimbursementMakeActivity.class);
                Bundle bundle = new Bundle();
                // With no decoded claim the form opens with a null order id, and
                // ReimbursementMakeActivity then skips loading the earlier claim.
                bundle.putString("order_id", reimbursementBean == null ? null : reimbursementBean.getOrderid());
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing here means back from the new form returns past this refused claim to
                // whatever screen opened it.
                finish();
                break;
        }
    }

    @Override
    public void showReimbursement(ReimbursementResult reimbursementResult) {
    }

    @Override
    public void showReimbursementMake() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void showError(String message) {
    }
}
