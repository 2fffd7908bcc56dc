/*
 * Shows the result of a payment for one order. init reads the order id and pay type from the
 * launching intent and asks the injected presenter for the payment result. The presenter answers
 * through showPayment, which stores the order status. Unless that status is 3, showPayment also
 * passes it to every open trip screen. The two buttons either pop activities through
 * ActivityManager and close, or open the trip screen for this order with a status string chosen
 * from payType and the stored status.
 */
package com.cq.gdql.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.ActivityManager;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerPaymentComponent;
import com.cq.gdql.di.module.PaymentModule;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.mvp.contract.PaymentContract;
import com.cq.gdql.mvp.presenter.PaymentPresenter;
import com.cq.gdql.util.AppManager;

public class PaymentActivity extends BaseActivity<PaymentPresenter> implements PaymentContract.IPaymentView{

    /**
     * Set only by showPayment, so it stays at the int default 0 until a result with an order
     * arrives. That value is what back-to-order forwards.
     */
    private int orderStatus;
    private String orderId;
    private int payType;

    @Override
    protected int setLayout() {
        return R.layout.activity_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        Bundle extras = getIntent().getExtras();
        // Requires the launching intent to carry extras; getInt returns 0 when payType is missing.
        orderId = extras.getString("order_id");
        payType = extras.getInt("payType");
        // mPresenter is dereferenced here, so the injection in setupActivityComponent has to have
        // run before init.
        mPresenter.payresultsearch(orderId, payType);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // PaymentModule receives this activity, and inject stores the resulting presenter in
        // mPresenter.
        DaggerPaymentComponent
                .builder()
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
    public void showError(String errMsg) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityManager.getActivityManager().popMoreActivity();
                finish();
                break;
            case R.id.btn_back_to_order:
                Intent intent = new Intent(this, TravelActivity.class);
                // With payType 31 the trip screen always gets "3"; otherwise it gets the stored
                // status as text, for example 5 becomes "5", or "0" if no result has arrived yet.
                if (payType == 31) {
                    intent.putExtra("orderStatus", "3");
                } else {
                    intent.putExtra("orderStatus", "" + orderStatus);
                }
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                ActivityManager.getActivityManager().popPayActivity();
                finish();
                break;
        }
    }

    @Override
    public void showPayment(GenerateOrderResult orderInfoResult) {
        // A null result or a result without an order changes nothing, and the stored status keeps
        // its previous value.
        if (orderInfoResult != null) {
            if (orderInfoResult.getOrder() != null) {
                orderStatus = orderInfoResult.getOrder().getOrderstatus();
                // A status of 3 leaves trip screens untouched; any other value, such as 2, is sent
                // to each live one along with orderId.
                if (orderStatus != 3) {
                    // The trip screen still open (if any) shows the order's new state.
                    for (Activity a : AppManager.Companion.getInstance().activities()) {
                        // TravelActivity instances that are already finishing are skipped.
                        if (a instanceof TravelActivity && !a.isFinishing()) {
                            ((TravelActivity) a).changeFragment(orderStatus, orderId);
                        }
                    }
                }
            }
        }
    }
}
