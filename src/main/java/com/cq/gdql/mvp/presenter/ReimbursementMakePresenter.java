/*
 * Backs the reimbursement form with two requests: submitting a reimbursement and loading the
 * deposit-return detail for one record. Both follow the same sequence: show progress, take the
 * model's observable, apply RetrofitThirdChange, and subscribe. Success dismisses the indicator
 * before updating the view. Errors run the base subscriber's handling and then only dismiss the
 * indicator, leaving the view's content unchanged.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.ReimbursementMakeContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReimbursementMakePresenter extends BasePresenter<ReimbursementMakeContract.IReimbursementMakeModel, ReimbursementMakeContract.IReimbursementMakeView> {
    @Inject
    public ReimbursementMakePresenter(ReimbursementMakeContract.IReimbursementMakeModel model, ReimbursementMakeContract.IReimbursementMakeView view){
        super(model, view);
    }


    /**
     * A response with or without data both lead to showReimbursementMake. The returned string is
     * ignored.
     */
    public void addreimbursement(RequestBody body){
        mView.showProgress();
        mModel.addreimbursement(body)
                .compose(new RetrofitThirdChange<String>())
                .subscribe(new BaseSubscriber<String>() {

                    @Override
                    public void onSuccess(String loginResultObject) {
                        mView.dismissProgress();
                        mView.showReimbursementMake();
                    }

                    // This override does not call super, so in the no-data case only these two
                    // view calls run.
                    @Override
                    protected void onSuccessWithoutData() {
                        mView.dismissProgress();
                        mView.showReimbursementMake();
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }


    /**
     * Takes a plain String rather than a RequestBody and hands it to the model unchanged. The
     * ReimbursementResult goes to showReimbursement.
     */
    public void getreturndepositdetail(String body){
        mView.showProgress();
        mModel.getreturndepositdetail(body)
                .compose(new RetrofitThirdChange<ReimbursementResult>())
                .subscribe(new BaseSubscriber<ReimbursementResult>() {

                    @Override
                    public void onSuccess(ReimbursementResult loginResultObject) {
                        mView.dismissProgress();
                        mView.showReimbursement(loginResultObject);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

}
