/*
 * Shows a reimbursement that was approved or paid out. init parses the bean from the
 * "reimbursement" extra, fills the order id and account number, and shows or hides each fee
 * together with its photo. It sums the fees it shows into the balance text and chooses the title
 * from the status. No presenter is injected; back only finishes the screen.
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

import java.math.BigDecimal;

public class ReimbursementSuccessActivity extends BaseActivity {

    /**
     * Its text is chosen from the reimbursement status at the end of init.
     */
    TextView tvTitle;
    TextView tvReimbursementOrderid;
    TextView tvReimbursementAccountno;
    TextView tvReimbursementParkfee;
    TextView tvReimbursementPowerfee;
    SimpleDraweeView sdvReimbursementParkphoto;
    SimpleDraweeView sdvReimbursementPowerphoto;
    /**
     * Shows the sum of only the fees that passed the usability check.
     */
    TextView balance;
    /**
     * Null if the extra is absent, since Gson returns null for null input; init then leaves the
     * layout's defaults in place.
     */
    private ReimbursementResult.ReimbursementBean reimbursementBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_reimbursement_success;
    }

    @Override
    protected void init() {
        // The order-list screen puts this extra for statuses 1 and 2.
        String reimbursement = getIntent().getStringExtra("reimbursement");
        reimbursementBean = new Gson().fromJson(reimbursement, ReimbursementResult.ReimbursementBean.class);
        if (reimbursementBean != null) {
            tvReimbursementOrderid.setText(reimbursementBean.getOrderid());
            tvReimbursementAccountno.setText(reimbursementBean.getAccountno());
            // The total starts at zero, so if both fees are hidden the balance shows "0.0".
            BigDecimal totalFee = BigDecimal.ZERO;
            if (TextCheckUtil.isUsable(""+reimbursementBean.getParkfee())) {
                tvReimbursementParkfee.setText(""+reimbursementBean.getParkfee());
                sdvReimbursementParkphoto.setImageURI(reimbursementBean.getParkphoto());
                // Adding through BigDecimal keeps fractional sums exact: park 0.1 plus power 0.2
                // gives 0.3, where plain double addition gives 0.30000000000000004.
                totalFee = totalFee.add(BigDecimal.valueOf(reimbursementBean.getParkfee()));
            }else {
                tvReimbursementParkfee.setVisibility(View.GONE);
                sdvReimbursementParkphoto.setVisibility(View.GONE);
            }
            if (TextCheckUtil.isUsable(""+reimbursementBean.getPowerfee())){
                tvReimbursementPowerfee.setText(""+reimbursementBean.getPowerfee());
                sdvReimbursementPowerphoto.setImageURI(reimbursementBean.getPowerphoto());
                // Only fees that are displayed are added, so the balance always matches the
                // visible amounts.
                totalFee = totalFee.add(BigDecimal.valueOf(reimbursementBean.getPowerfee()));
            }else {
                tvReimbursementPowerfee.setVisibility(View.GONE);
                sdvReimbursementPowerphoto.setVisibility(View.GONE);
            }
            // The BigDecimal is converted to a double before display, so 15.5 shows as "15.5" and
            // 3 shows as "3.0".
            balance.setText(""+totalFee.doubleValue());
            // Status 1 gets the "reviewed" title and 2 the "paid" title; any other value falls
            // back to the plain success title.
            if (reimbursementBean.getReimbursementstatus() == 1){
                tvTitle.setText("报销成功(已审核)");
            }else if (reimbursementBean.getReimbursementstatus() == 2){
                tvTitle.setText("报销成功(已打款)");
            }else {
                tvTitle.setText("报销成功");
            }
        }
    }

    /**
     * Left empty: no component and no presenter for this screen, so the progress and error
     * callbacks below do nothing.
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
    public void showError(String message) {

    }

    /**
     * Expected to be called by a binding class for the back button, as on the sibling screens.
     */
    public void onViewClicked() {
        finish();
    }

}
