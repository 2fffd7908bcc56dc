/*
 * Fetches a list of car information for its view with one request. The body goes to the model and
 * the observable passes through RetrofitThirdChange. On success the indicator is dismissed before
 * showCar runs; on error only the indicator is dismissed after the base handling.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.TravelContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class TravelPresenter extends BasePresenter<TravelContract.ITravelModel, TravelContract.ITravelView> {
    @Inject
    public TravelPresenter(TravelContract.ITravelModel model, TravelContract.ITravelView view){
        super(model, view);
    }


    /**
     * The CarInfoListResult is forwarded whole; no per-car handling happens here.
     */
    public void getCarinfosResult(RequestBody body){
        mView.showProgress();
        mModel.getCarinfosResult(body)
                .compose(new RetrofitThirdChange<CarInfoListResult>())
                .subscribe(new BaseSubscriber<CarInfoListResult>() {

                    @Override
                    public void onSuccess(CarInfoListResult loginResultObject) {
                        mView.dismissProgress();
                        mView.showCar(loginResultObject);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

}
