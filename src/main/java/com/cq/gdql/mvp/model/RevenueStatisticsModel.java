/*
 * Fetches car income statistics by forwarding the RequestBody to the Api's carIncomeSta call. Any
 * filters must already be in the body, since this class adds nothing to it.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.RevenueStatisticsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.RevenueStatisticsContract;

import okhttp3.RequestBody;

import rx.Observable;

public class RevenueStatisticsModel implements RevenueStatisticsContract.IRevenueStatisticsModel {

    private Api api;

    public RevenueStatisticsModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<RevenueStatisticsResult>> carIncomeSta(RequestBody requestBody) {
        return api.carIncomeSta(requestBody);
    }
}
