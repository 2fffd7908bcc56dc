/*
 * Model for the car info screen, holding the Api from its constructor. changecarstatus returns
 * only a wrapped String, and carcomments returns a wrapped CarcommentsResult; both forward the
 * RequestBody untouched and leave subscribing to the caller.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CarcommentsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.CarInfoContract;

import okhttp3.RequestBody;

import rx.Observable;

public class CarInfoModel implements CarInfoContract.CarInfoModel {
    private Api api;

    public CarInfoModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> changecarstatus(RequestBody body) {
        return api.changecarstatus(body);
    }

    @Override
    public Observable<BaseRetrofitResponse<CarcommentsResult>> carcomments(RequestBody body) {
        return api.carcomments(body);
    }
}
