/*
 * Model for the by-day screen: getCarinfosResult forwards the RequestBody to Api and returns the
 * Observable of a wrapped CarInfoListResult without subscribing.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.ByDayContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ByDayModel implements ByDayContract.IByDayModel {
    private Api api;

    public ByDayModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body) {

        return api.getCarinfosResult(body);


    }
}
