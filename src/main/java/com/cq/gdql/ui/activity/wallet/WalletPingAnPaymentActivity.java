/*
 * Checks one bank payment and shows whether it went through. init puts a waiting message in the
 * status view, then builds a request from the stored user token and the bank order number in the
 * starting intent. The request is posted through the presenter. The answer comes back in
 * showWalletPingAnPayment, which replaces the waiting text with the result.
 */
package com.cq.gdql.ui.activity.wallet;

import android.view.View;
import android.widget.TextView;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerWalletPingAnPaymentComponent;
import com.cq.gdql.di.module.WalletPingAnPaymentModule;
import com.cq.gdql.entity.post.CheckOrderPay;
import com.cq.gdql.entity.result.CheckOrderPayResult;
import com.cq.gdql.mvp.contract.WalletPingAnPaymentContract;
import com.cq.gdql.mvp.presenter.WalletPingAnPaymentPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Ping An bank payment result: WalletPingAnBankActivity opens it when the bank's page reaches its
 * result page, with the bank's order number under "BankOrderCode"; it asks whether that order is
 * paid and shows the answer.
 */
public class WalletPingAnPaymentActivity extends BaseActivity<WalletPingAnPaymentPresenter> implements WalletPingAnPaymentContract.IWalletPingAnPaymentView {
    /**
     * Found in init and written twice: first with the waiting text, then with the result.
     */
    private TextView tvPaymentStatus;

    @Override
    protected int setLayout() {
        return R.layout.activity_wallet_ping_an_payment;
    }

    @Override
    protected void init() {
        tvPaymentStatus = findViewById(R.id.tv_payment_status);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This text stays on screen until the answer arrives, so the status view is not blank
        // while waiting.
        tvPaymentStatus.setText("正在查询支付结果");
        CheckOrderPay checkOrderPay = new CheckOrderPay();
        CheckOrderPay.HeaderBean headerBean = new CheckOrderPay.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        CheckOrderPay.BodyBean bodyBean = new CheckOrderPay.BodyBean();
        // The order number is passed on exactly as the starting intent gives it, or as null if the
        // extra is missing.
        bodyBean.setBankOrderNo(getIntent().getStringExtra("BankOrderCode"));
        // Type is sent as the fixed value 1 on every check.
        bodyBean.setType(1);
        checkOrderPay.setBody(bodyBean);
        checkOrderPay.setHeader(headerBean);
        // Gson turns the header and body into the JSON that the presenter's checkOrderPay posts.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(checkOrderPay));
        mPresenter.checkOrderPay(body);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWalletPingAnPaymentComponent
                .builder()
                .appComponent(appComponent)
                .walletPingAnPaymentModule(new WalletPingAnPaymentModule(this))
                .build()
                .inject(this);
    }

    /** Status 1: the bank reports the order paid; anything else: not (yet) paid. */
    @Override
    public void showWalletPingAnPayment(CheckOrderPayResult result) {
        // A null result counts as not paid, so each answer replaces the waiting text.
        tvPaymentStatus.setText(result != null && result.getStatus() == 1 ? "支付成功" : "支付未完成");
    }

    @Override
    public void showProgress() {
        showProgressDialog("加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String msg) {
    }
}
