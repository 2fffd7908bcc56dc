/*
 * Loads the data for the main wallet view. getWalletMain opens the progress indicator, calls the
 * model's getuserinfo with the request body, and passes the stream through the RetrofitThirdChange
 * transformer. The GetUserinfoResult reaches showWalletMain after the indicator is closed; on
 * error the base handling runs and the indicator is closed.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.WalletMainContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WalletMainPresenter extends BasePresenter<WalletMainContract.IWalletMainModel, WalletMainContract.IWalletMainView> {

    @Inject
    public WalletMainPresenter(WalletMainContract.IWalletMainModel iWalletMainModel, WalletMainContract.IWalletMainView iWalletMainView) {
        super(iWalletMainModel, iWalletMainView);
    }


    /**
     * Despite the method name, the model call is getuserinfo, and its GetUserinfoResult is exactly
     * what showWalletMain receives. Only onSuccess and haveError are overridden, so other
     * BaseSubscriber callbacks keep their base behaviour.
     */
    public void getWalletMain(RequestBody requestBody){
        mView.showProgress();

        mModel
                .getuserinfo(requestBody)
                .compose(new RetrofitThirdChange<GetUserinfoResult>())
                .subscribe(new BaseSubscriber<GetUserinfoResult>() {
                    @Override
                    public void onSuccess(GetUserinfoResult result) {
                        mView.dismissProgress();
                        mView.showWalletMain(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });


    }


}
