/*
 * Loads the car list for the travel screen through the Api's getCarinfosResult call and returns
 * its Observable unchanged. MainModel, MyCarModel, PayModel and others use the same call.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.TravelContract;

import okhttp3.RequestBody;

import rx.Observable;

public class TravelModel implements TravelContract.ITravelModel {

    private Api api;

    public TravelModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody requestBody) {
        return api.getCarinfosResult(requestBody);
    }
}
