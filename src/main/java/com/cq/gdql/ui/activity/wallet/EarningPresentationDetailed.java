/*
 * Shows the details of one withdrawal record passed in the "drawcash" intent extra. The record's
 * status (0, 1 or 2) sets how many of the three progress steps are marked done and which times are
 * appended to their labels. Its payout type picks the channel text and whether the bank row is
 * used. The account, requested amount, service fee and actual amount come last, and the service
 * fee is worked out as requested minus actual. Only the back click does anything beyond display,
 * and it closes the screen.
 */
package com.cq.gdql.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.entity.result.DrawcashsResult;

public class EarningPresentationDetailed extends BaseActivity {
    ImageView iconStart;
    TextView tvStart;
    ImageView iconMiddle;
    TextView tvMiddle;
    ImageView iconEnd;
    TextView tvEnd;
    TextView tvPaymendType;
    TextView tvAccountno;
    TextView tvOpeningbank;
    TextView tvDrawcashfee;
    TextView tvServicefee;
    TextView tvActuallyfee;
    LinearLayout llOpeningbank;

    /**
     * No component is built, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_earning_presentation_detailed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init(){
        // The intent must carry a serialized record under "drawcash". The cast assumes it is that
        // type.
        DrawcashsResult result= (DrawcashsResult) getIntent().getSerializableExtra("drawcash");
        //设置当前流程
        switch (result.getReturnstatus()){
            // Status 0: only the start time is shown, the middle step is marked in black as
            // current, and the end label is emptied. Any status other than 0, 1 or 2 matches no
            // case and keeps the layout defaults.
            case 0:
                iconMiddle.setImageResource(R.mipmap.earning_start);
                iconEnd.setImageResource(R.mipmap.earning_middle);
                // Appends to the label text taken from the layout, giving label + space + created
                // time.
                tvStart.setText(tvStart.getText().toString()+" "+result.getCreatedtime());
                tvStart.setTextColor(getResources().getColor(R.color.text_gray));
                tvMiddle.setText(tvMiddle.getText().toString());
                tvMiddle.setTextColor(getResources().getColor(R.color.text_black));
                tvEnd.setText("");
                break;
            // Status 1: the start and middle steps show their times in gray, and the end step is
            // marked in black as current.
            case 1:
                iconMiddle.setImageResource(R.mipmap.earning_end);
                iconEnd.setImageResource(R.mipmap.earning_start);
                tvStart.setText(tvStart.getText().toString()+" "+result.getCreatedtime());
                tvStart.setTextColor(getResources().getColor(R.color.text_gray));
                tvMiddle.setText(tvMiddle.getText().toString()+" "+result.getCompletetime());
                tvMiddle.setTextColor(getResources().getColor(R.color.text_gray));
                tvEnd.setText(tvEnd.getText().toString());
                tvEnd.setTextColor(getResources().getColor(R.color.text_black));
                break;
            // Status 2: all three steps show their times and are all gray, so no step is marked as
            // current.
            case 2:
                iconMiddle.setImageResource(R.mipmap.earning_end);
                iconEnd.setImageResource(R.mipmap.earning_end);
                tvStart.setText(tvStart.getText().toString()+" "+result.getCreatedtime());
                tvStart.setTextColor(getResources().getColor(R.color.text_gray));
                tvMiddle.setText(tvMiddle.getText().toString()+" "+result.getCompletetime());
                tvMiddle.setTextColor(getResources().getColor(R.color.text_gray));
                tvEnd.setText(tvEnd.getText().toString()+" "+result.getUpdatetime());
                tvEnd.setTextColor(getResources().getColor(R.color.text_gray));
                break;
        }
        //设置提现方式  0微信 1支付宝  2银联
        switch (result.getReturntype()){
            // For WeChat and Alipay the bank row is hidden. Any other type matches no case and
            // leaves the channel text and bank row as the layout has them.
            case 0:
                tvPaymendType.setText("微信收款");
                llOpeningbank.setVisibility(View.GONE);
                break;
            case 1:
                tvPaymendType.setText("支付宝收款");
                llOpeningbank.setVisibility(View.GONE);
                break;
            // The bank-card case fills in the bank name and leaves the row at its layout
            // visibility.
            case 2:
                tvPaymendType.setText("银行卡收款");
                tvOpeningbank.setText(result.getOpeningbank());
                break;
        }
        tvAccountno.setText(result.getAccountno());
        // BigDecimal text keeps its scale, so an amount of 100.00 shows as ￥100.00.
        tvDrawcashfee.setText("￥"+result.getDrawcashfee());
        // Fee = requested minus actual. For example, drawcashfee 100.00 and actuallyfee 98.00 give
        // ￥2.00, and the result takes the larger scale of the two.
        tvServicefee.setText("￥"+result.getDrawcashfee().subtract(result.getActuallyfee()));
        tvActuallyfee.setText("￥"+result.getActuallyfee());
    }


    /**
     * Connected to the back view by the view binding. It takes no view argument because it has
     * only one target.
     */
    public void onViewClicked() {
        finish();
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
