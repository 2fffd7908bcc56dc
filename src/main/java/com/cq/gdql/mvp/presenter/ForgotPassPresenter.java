/*
 * Sends two requests through the model, getValidateCode and forgetPassword, and reports each
 * result to the view. Both methods show progress, compose the model's observable with
 * RetrofitThirdChange and subscribe a BaseSubscriber. On success the view is notified before
 * progress is hidden; on error only progress is hidden after the base handling.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.ForgotPassContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ForgotPassPresenter extends BasePresenter<ForgotPassContract.ForgotPassModel, ForgotPassContract.ForgotPassView> {

    @Inject
    public ForgotPassPresenter(ForgotPassContract.ForgotPassModel model, ForgotPassContract.ForgotPassView rootView) {
        super(model, rootView);
    }

    /**
     * The phone argument is already a RequestBody and is sent as is; the SmsResult goes to
     * showValidateCode.
     */
    public void getValidateCode(RequestBody phone) {
        mView.showProgress();
        mModel.getValidateCode(phone)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<SmsResult>() {
                    @Override
                    public void onSuccess(SmsResult data) {
                        mView.showValidateCode(data);
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * showForgetPassword is called whether the reply carries a String payload or no data, and the
     * payload itself is never read.
     */
    public void forgetPassword(RequestBody json) {
        mView.showProgress();
        mModel.forgetPassword(json)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.showForgetPassword();
                        mView.dismissProgress();
                    }

                    // Calls the base implementation before notifying the view and hiding progress.
                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.showForgetPassword();
                        mView.dismissProgress();
                    }

                    // The view is told nothing by this presenter beyond what the base handling
                    // does; only progress is hidden.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
