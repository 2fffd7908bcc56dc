/*
 * Loads two kinds of car data for the view. Each method shows progress, calls the model with the
 * RequestBody, adapts the stream with RetrofitThirdChange and subscribes. Success closes the
 * indicator and passes the result to a dedicated view method, and haveError runs the base handling
 * and then closes the indicator. The two requests are independent and may run in any order.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.DataSummaryResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.MyCarContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyCarPresenter extends BasePresenter<MyCarContract.IMyCarModel, MyCarContract.IMyCarView> {
    @Inject
    public MyCarPresenter(MyCarContract.IMyCarModel model, MyCarContract.IMyCarView view) {
        super(model, view);
    }


    /**
     * The car list comes from the model's getCarinfosResult and is delivered to showMyCar.
     */
    public void getCarinfosResult(RequestBody body) {

        mView.showProgress();
        mModel.getCarinfosResult(body)
                .compose(new RetrofitThirdChange<CarInfoListResult>())
                .subscribe(new BaseSubscriber<CarInfoListResult>() {
                    @Override
                    public void onSuccess(CarInfoListResult data) {
                        mView.dismissProgress();
                        mView.showMyCar(data);
                    }

                    @Override
                    protected void haveError() {
                        // The indicator opened at the start of this request is closed after the
                        // base error handling.
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Summary figures come from the model's myCarData call and are passed as a DataSummaryResult
     * to showDatasummary.
     */
    public void getDatasummary(RequestBody body) {

        mView.showProgress();
        mModel.myCarData(body)
                .compose(new RetrofitThirdChange<DataSummaryResult>())
                .subscribe(new BaseSubscriber<DataSummaryResult>() {
                    @Override
                    public void onSuccess(DataSummaryResult data) {
                        mView.dismissProgress();
                        mView.showDatasummary(data);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }


}
