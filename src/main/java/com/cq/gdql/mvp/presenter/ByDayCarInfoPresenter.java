/*
 * Loads the data shown for a single by-day car. getonlinebussiness shows progress, runs the
 * model's request through RetrofitThirdChange, and subscribes with a BaseSubscriber. On success
 * the GetonlinebussinessResult goes to showByDayCarInfo. On error only the indicator is dismissed,
 * after the base handler has run.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.ByDayCarInfoContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ByDayCarInfoPresenter extends BasePresenter<ByDayCarInfoContract.IByDayCarInfoModel, ByDayCarInfoContract.IByDayCarInfoView>{
    @Inject
    public ByDayCarInfoPresenter(ByDayCarInfoContract.IByDayCarInfoModel model, ByDayCarInfoContract.IByDayCarInfoView rootView){
        super(model,rootView);
    }

    public void getonlinebussiness(RequestBody requestBody){
        mView.showProgress();
        mModel.getonlinebussiness(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<GetonlinebussinessResult>() {
                    @Override
                    public void onSuccess(GetonlinebussinessResult result) {
                       // The indicator is dismissed before the result is shown, the reverse of the
                       // order used in BrokerulesPresenter.
                       mView.dismissProgress();
                       mView.showByDayCarInfo(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

}
