/*
 * Checks whether an order has been paid, for a payment view. checkOrderPay opens the progress
 * indicator, sends the request body through the injected model and the RetrofitThirdChange
 * transformer, and then subscribes. A CheckOrderPayResult goes to showWalletPingAnPayment after
 * the indicator is closed; an error closes the indicator after the base handling.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CheckOrderPayResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.WalletPingAnPaymentContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WalletPingAnPaymentPresenter extends BasePresenter<WalletPingAnPaymentContract.IWalletPingAnPaymentModel, WalletPingAnPaymentContract.IWalletPingAnPaymentView> {
    @Inject
    public WalletPingAnPaymentPresenter(WalletPingAnPaymentContract.IWalletPingAnPaymentModel iWalletPingAnPaymentModel, WalletPingAnPaymentContract.IWalletPingAnPaymentView iWalletPingAnPaymentView) {
        super(iWalletPingAnPaymentModel, iWalletPingAnPaymentView);
    }


    /**
     * Only onSuccess and haveError are overridden, so a success reported through
     * onSuccessWithoutData keeps the BaseSubscriber behaviour, with no view update from this
     * class.
     */
    public void checkOrderPay(RequestBody requestBody) {
        mView.showProgress();
        mModel
                .checkOrderPay(requestBody)
                .compose(new RetrofitThirdChange<CheckOrderPayResult>())
                .subscribe(new BaseSubscriber<CheckOrderPayResult>() {
                    @Override
                    public void onSuccess(CheckOrderPayResult result) {
                        mView.dismissProgress();
                        mView.showWalletPingAnPayment(result);

                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
