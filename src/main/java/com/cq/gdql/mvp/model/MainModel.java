/*
 * Serves the main screen's three lookups: the in-progress order, the car list and the user info.
 * Each one forwards a RequestBody to the Api and returns its Observable untouched. The methods
 * share no state except the Api, so they can be subscribed to separately or together.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.entity.result.GetprogressingOrderResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.MainContract;

import okhttp3.RequestBody;

import rx.Observable;

public class MainModel implements MainContract.IMainModel {

    private Api api;

    public MainModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<GetprogressingOrderResult>> getprogressingOrder(RequestBody requestBody) {
        return api.getprogressingOrder(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfos(RequestBody requestBody) {
        return api.getCarinfosResult(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<GetUserinfoResult>> getuserinfo(RequestBody requestBody) {
        return api.getuserinfo(requestBody);
    }
}
