/*
 * Supplies the car screen with the car list and a data summary, each fetched by handing the
 * RequestBody to the matching Api call. No caching or combining happens here, so the two
 * Observables arrive separately and the caller merges them if needed.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.DataSummaryResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.MyCarContract;

import okhttp3.RequestBody;

import rx.Observable;

public class MyCarModel implements MyCarContract.IMyCarModel {

    private Api api;

    public MyCarModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody requestBody) {
        return api.getCarinfosResult(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<DataSummaryResult>> myCarData(RequestBody requestBody) {
        return api.myCarData(requestBody);
    }
}
