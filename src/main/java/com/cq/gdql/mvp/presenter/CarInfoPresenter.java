/*
 * Sends two kinds of requests through the model: one that changes a car's status and one that
 * fetches car comments. Both show progress first and dismiss it on every outcome the subscriber
 * reports. A status change is reported to the view whether or not the successful response carries
 * data.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CarcommentsResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.CarInfoContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CarInfoPresenter extends BasePresenter<CarInfoContract.CarInfoModel, CarInfoContract.CarInfoView> {

    @Inject
    public CarInfoPresenter(CarInfoContract.CarInfoModel model, CarInfoContract.CarInfoView view) {
        super(model, view);
    }


    /**
     * The returned string is ignored; only the fact that the request succeeded is passed on
     * through showChangecarstatus.
     */
    public void changecarstatus(RequestBody requestBody){
        mView.showProgress();
        mModel.changecarstatus(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<String>() {

                    @Override
                    public void onSuccess(String result) {
                        mView.showChangecarstatus();
                        mView.dismissProgress();
                    }

                    // A successful response without data gets the same treatment as onSuccess,
                    // after the base handling, so the view is told about the status change in both
                    // cases.
                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.showChangecarstatus();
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
     * The CarcommentsResult is handed to showCarcomments before progress is cleared.
     */
    public void carcomments(RequestBody requestBody){
        mView.showProgress();
        mModel.carcomments(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<CarcommentsResult>() {

                    @Override
                    public void onSuccess(CarcommentsResult result) {
                        mView.showCarcomments(result);
                        mView.dismissProgress();
                    }

                    // The base error handling runs before the progress indicator is dismissed.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
