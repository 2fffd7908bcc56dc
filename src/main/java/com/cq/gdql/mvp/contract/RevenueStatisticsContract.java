/*
 * Model and view for revenue statistics: a single RequestBody call returns an Observable wrapping
 * RevenueStatisticsResult, whose payload goes to showCarIncomeSta.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.RevenueStatisticsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface RevenueStatisticsContract {
    interface IRevenueStatisticsModel{
        Observable<BaseRetrofitResponse<RevenueStatisticsResult>> carIncomeSta(RequestBody body);
    }

    interface IRevenueStatisticsView extends BaseView{
        /**
         * The parameter holds a RevenueStatisticsResult.
         */
        void showCarIncomeSta(RevenueStatisticsResult revenueStatisticsModel);
    }
}
