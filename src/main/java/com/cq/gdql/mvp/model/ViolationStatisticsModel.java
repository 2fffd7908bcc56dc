/*
 * Forwards the carBRSta request to the injected Api and returns its Observable of
 * ViolationListResult as is. The model keeps no state besides the Api reference given at
 * construction.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.ViolationListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.ViolationStatisticsContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ViolationStatisticsModel implements ViolationStatisticsContract.IViolationStatisticsModel{
    private Api api;

    public ViolationStatisticsModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<ViolationListResult>> carBRSta(RequestBody requestBody) {
        return api.carBRSta(requestBody);
    }
}
