/*
 * Shows a reimbursement that has been submitted and awaits review. init reads the bean from the
 * "reimbursement" JSON extra and fills the order id and account number. For the park fee and the
 * power fee separately, it either shows the amount and loads the photo or hides both views. No
 * presenter is injected and nothing is fetched; back just finishes the screen.
 */
package com.cq.gdql.ui.activity.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.utils.TextCheckUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

public class ReimbursementReviewedActivity extends BaseActivity {
    TextView tvReimbursementOrderid;
    TextView tvReimbursementAccountno;
    TextView tvReimbursementParkfee;
    TextView tvReimbursementPowerfee;
    SimpleDraweeView sdvReimbursementParkphoto;
    SimpleDraweeView sdvReimbursementPowerphoto;

    /**
     * Null when the extra is missing, because Gson returns null for a null string; all view
     * updates are skipped in that case.
     */
    private ReimbursementResult.ReimbursementBean reimbursementBean;

    @Override
    protected int setLayout() {
        return R.layout.activity_reimbursement_reviewed;
    }

    @Override
    protected void init() {
        // Set by the order-list screen for status 0, as a JSON form of the bean.
        String reimbursement = getIntent().getStringExtra("reimbursement");
        reimbursementBean = new Gson().fromJson(reimbursement, ReimbursementResult.ReimbursementBean.class);
        if (reimbursementBean != null) {
            tvReimbursementOrderid.setText(reimbursementBean.getOrderid());
            tvReimbursementAccountno.setText(reimbursementBean.getAccountno());
            // The fee is turned into text by concatenation, for example 12.5 becomes "12.5", and
            // TextCheckUtil decides from that text whether the fee is shown.
            if (TextCheckUtil.isUsable(""+reimbursementBean.getParkfee())) {
                tvReimbursementParkfee.setText(""+reimbursementBean.getParkfee());
                // Fresco loads the photo from the URI string in the bean.
                sdvReimbursementParkphoto.setImageURI(reimbursementBean.getParkphoto());
            }else {
                // Hiding both the amount and its photo keeps an unused fee from leaving an empty
                // block.
                tvReimbursementParkfee.setVisibility(View.GONE);
                sdvReimbursementParkphoto.setVisibility(View.GONE);
            }
            if (TextCheckUtil.isUsable(""+reimbursementBean.getPowerfee())){
                tvReimbursementPowerfee.setText(""+reimbursementBean.getPowerfee());
                sdvReimbursementPowerphoto.setImageURI(reimbursementBean.getPowerphoto());
            }else {
                tvReimbursementPowerfee.setVisibility(View.GONE);
                sdvReimbursementPowerphoto.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Left empty: this screen has no Dagger component, so no presenter is set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void showProgress() {
        // The dialog text means "submitting"; these methods delegate to dialog helpers in the base
        // class.
        showProgressDialog("提交中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Wired to the back button by the binding class.
     */
    public void onViewClicked() {
        finish();
    }
}
