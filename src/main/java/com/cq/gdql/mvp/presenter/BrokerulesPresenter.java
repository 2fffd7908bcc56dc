/*
 * Fetches violation data. getbrokerules shows progress, then passes the model's Observable through
 * RetrofitThirdChange. It subscribes with a BaseSubscriber whose success path hands the
 * ViolationListResult to the view. Both the success and the error overrides dismiss the progress
 * indicator.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.ViolationListResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.BrokerulesContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BrokerulesPresenter extends BasePresenter<BrokerulesContract.BrokerulesModel, BrokerulesContract.BrokerulesView>{
    @Inject
    public BrokerulesPresenter(BrokerulesContract.BrokerulesModel model, BrokerulesContract.BrokerulesView rootView){
        super(model,rootView);
    }

    public void getbrokerules(RequestBody requestBody){
        mView.showProgress();
        mModel.getbrokerules(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<ViolationListResult>() {
                    @Override
                    public void onSuccess(ViolationListResult result) {
                        // The view receives the result before the indicator is dismissed.
                        mView.showBrokerules(result);
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        // The base error handling runs first; dismissProgress follows so the
                        // indicator does not stay visible after a failure.
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
