/*
 * Loads the user's bank card data for a wallet view through getbankcardbyuser. It opens the
 * progress indicator, sends the request body through the injected model and the
 * RetrofitThirdChange transformer, and then subscribes. Unlike most presenter methods here, it
 * handles three outcomes, and the indicator is closed in each of them.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.WalletBankResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.WalletBankContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WalletBankPresenter extends BasePresenter<WalletBankContract.WalletBankModel, WalletBankContract.IWalletBankView> {
    @Inject
    public WalletBankPresenter(WalletBankContract.WalletBankModel walletBankModel, WalletBankContract.IWalletBankView iWalletBankView) {
        super(walletBankModel, iWalletBankView);
    }

    public void getbankcardbyuser(RequestBody requestBody) {
        mView.showProgress();

        mModel
                .getbankcardbyuser(requestBody)
                .compose(new RetrofitThirdChange<WalletBankResult>())
                .subscribe(new BaseSubscriber<WalletBankResult>() {
                    // The WalletBankResult is shown before the indicator is closed, the reverse of
                    // most methods in these presenters.
                    @Override
                    public void onSuccess(WalletBankResult walletBankResult) {
                        mView.showWalletBank(walletBankResult);
                        mView.dismissProgress();
                    }

                    // A success with no data closes the indicator after the base handling, but
                    // showWalletBank is not called, so the view receives no WalletBankResult on
                    // this path.
                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
