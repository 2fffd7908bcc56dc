/*
 * Requests the by-day car list. getCarinfosResult shows progress, composes the model's Observable
 * with RetrofitThirdChange, and subscribes with a BaseSubscriber. A CarInfoListResult on success
 * is passed to showByDay after progress is dismissed. The error path only dismisses the indicator.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.ByDayContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ByDayPresenter extends BasePresenter<ByDayContract.IByDayModel, ByDayContract.IByDayView>{
    @Inject
    public ByDayPresenter(ByDayContract.IByDayModel model, ByDayContract.IByDayView rootView){
        super(model,rootView);
    }

    public void getCarinfosResult(RequestBody requestBody){
        mView.showProgress();
        mModel.getCarinfosResult(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<CarInfoListResult>() {
                    @Override
                    public void onSuccess(CarInfoListResult result) {
                        mView.dismissProgress();
                        mView.showByDay(result);
                    }

                    @Override
                    protected void haveError() {
                        // The base handler runs before the indicator is cleared.
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
