/*
 * Shows the outcome of a deposit payment. init reads order_id and payType from the launching
 * intent and asks the presenter for the payment result. showPayment receives that result and
 * closes the screen when the order status is 6. The two buttons either close the screen or open
 * MainActivity. The progress and error callbacks do nothing here.
 */
package com.cq.gdql.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cq.gdql.MainActivity;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerPaymentComponent;
import com.cq.gdql.di.module.PaymentModule;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.mvp.contract.PaymentContract;
import com.cq.gdql.mvp.presenter.PaymentPresenter;
import com.cq.gdql.utils.UiUtils;

public class DepositPaymentActivity extends BaseActivity<PaymentPresenter> implements PaymentContract.IPaymentView {
    /**
     * The last status read in showPayment; it stays 0 until a result with an order arrives.
     */
    private int orderStatus;
    private int payType;
    private String orderId;

    @Override
    protected int setLayout() {
        return R.layout.activity_deposit_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_payment);
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // WalletPingAnBankActivity starts this screen without extras: then there is no order to look up.
        if (bundle == null) return;
        orderId = bundle.getString("order_id");
        // Bundle.getInt returns 0 when payType is absent from the extras.
        payType = bundle.getInt("payType");
        mPresenter.payresultsearch(orderId, payType);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPaymentComponent.builder()
                .appComponent(appComponent)
                .paymentModule(new PaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }


    @OnClick({R.id.btn_back, R.id.btn_back_to_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_back_to_order:
                // This branch does not call finish itself; the false flag goes to
                // UiUtils.startActivity unchanged.
                UiUtils.startActivity(this, MainActivity.class, false);
                break;
        }
    }

    @Override
    public void showPayment(GenerateOrderResult generateOrderResult) {
        // A null result, or one without an order, leaves the screen open.
        if (generateOrderResult != null && generateOrderResult.getOrder() != null) {
            orderStatus = generateOrderResult.getOrder().getOrderstatus();
            if (orderStatus == 6) {
                finish();
            }
        }
    }
}
