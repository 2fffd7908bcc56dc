/*
 * Offers two independent requests for a wallet bank view. preparedOrder returns a
 * PreparedOrderResult, and checkOrderPay returns a CheckOrderPayResult. Both open the progress
 * indicator, send the request body through the injected model and the RetrofitThirdChange
 * transformer, then close the indicator and pass the typed result to a view method. Errors close
 * the indicator after the base handling, and the view gets no result. The presenter keeps no state
 * between calls and does not enforce that one request comes before the other; the caller decides
 * the order.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CheckOrderPayResult;
import com.cq.gdql.entity.result.PreparedOrderResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.WalletPingAnBankContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WalletPingAnBankPresenter extends BasePresenter<WalletPingAnBankContract.IWalletPingAnBankModel, WalletPingAnBankContract.IWalletPingAnBankView> {
    @Inject
    public WalletPingAnBankPresenter(WalletPingAnBankContract.IWalletPingAnBankModel iWalletPingAnBankModel, WalletPingAnBankContract.IWalletPingAnBankView iWalletPingAnBankView) {
        super(iWalletPingAnBankModel, iWalletPingAnBankView);
    }

    /**
     * The PreparedOrderResult is forwarded unchanged to showPreparedOrder, after dismissProgress.
     * Only onSuccess and haveError are overridden, so other callbacks keep the BaseSubscriber
     * behaviour.
     */
    public void preparedOrder(RequestBody requestBody) {
        mView.showProgress();

        mModel
                .preparedOrder(requestBody)
                .compose(new RetrofitThirdChange<PreparedOrderResult>())
                .subscribe(new BaseSubscriber<PreparedOrderResult>() {
                    @Override
                    public void onSuccess(PreparedOrderResult result) {
                        mView.dismissProgress();
                        mView.showPreparedOrder(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();

                    }
                });

    }

    /**
     * Follows the same pattern, sending the CheckOrderPayResult to showcheckOrderPay.
     * WalletPingAnPaymentPresenter makes the same model request but routes the result to a
     * different view method.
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
                        mView.showcheckOrderPay(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();

                    }
                });


    }

}
