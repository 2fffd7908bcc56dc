/*
 * Loads car revenue statistics for its view with a single request. The method shows progress and
 * runs the model's observable through RetrofitThirdChange. On success it dismisses the indicator
 * and then shows the result; on error it only dismisses the indicator once the base handling has
 * run.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.RevenueStatisticsResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.RevenueStatisticsContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RevenueStatisticsPresenter extends BasePresenter<RevenueStatisticsContract.IRevenueStatisticsModel, RevenueStatisticsContract.IRevenueStatisticsView> {
    @Inject
    public RevenueStatisticsPresenter(RevenueStatisticsContract.IRevenueStatisticsModel model, RevenueStatisticsContract.IRevenueStatisticsView view){
        super(model, view);
    }

    /**
     * The RequestBody is passed to the model untouched. The RevenueStatisticsResult reaches
     * showCarIncomeSta only when the base subscriber reports success.
     */
    public void carIncomeSta(RequestBody body){
        mView.showProgress();
        mModel.carIncomeSta(body)
                .compose(new RetrofitThirdChange<RevenueStatisticsResult>())
                .subscribe(new BaseSubscriber<RevenueStatisticsResult>() {
                    @Override
                    public void onSuccess(RevenueStatisticsResult loginResultObject) {
                        mView.dismissProgress();
                        mView.showCarIncomeSta(loginResultObject);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

}
