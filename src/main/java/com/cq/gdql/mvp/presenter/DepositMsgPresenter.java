/*
 * Loads deposit records for a user and submits a deposit return, each as one request from the
 * model whose result is reported to the view. Both methods show progress first, compose the
 * model's observable with RetrofitThirdChange and subscribe a BaseSubscriber whose every
 * overridden callback hides progress. The two calls share no state beyond mModel and mView.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.DepositRefundTimeResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.DepositMsgContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class DepositMsgPresenter extends BasePresenter<DepositMsgContract.IDepositMsgModel, DepositMsgContract.IDepositMsgView> {
    @Inject
    public DepositMsgPresenter(DepositMsgContract.IDepositMsgModel model, DepositMsgContract.IDepositMsgView rootView) {
        super(model, rootView);
    }

    /**
     * Requests the list for userId and hands it unchanged to showDepositRefundTime; on error only
     * progress is hidden after the base handling.
     */
    public void getalldeposit(String userId) {
        mView.showProgress();
        mModel.getalldeposit(userId)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<List<DepositRefundTimeResult>>() {
                    @Override
                    public void onSuccess(List<DepositRefundTimeResult> data) {
                        mView.dismissProgress();
                        mView.showDepositRefundTime(data);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Posts the return request; addReturnDepositSuccess runs whether the reply arrives with a
     * String payload through onSuccess or with no data through onSuccessWithoutData, so both paths
     * end in the same view state. The String payload itself is not read.
     */
    public void returndeposit(RequestBody requestBody) {
        mView.showProgress();
        mModel.returndeposit(requestBody)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }

                    @Override
                    public void onSuccess(String data) {
                        mView.dismissProgress();
                        mView.addReturnDepositSuccess();
                    }

                    // This override replaces the base implementation entirely, without calling
                    // super, and repeats the onSuccess steps.
                    @Override
                    protected void onSuccessWithoutData() {
                        mView.dismissProgress();
                        mView.addReturnDepositSuccess();
                    }
                });
    }
}
