/*
 * Implements the by-day car info model over an Api passed in at construction. getonlinebussiness
 * hands the RequestBody straight to the Api method of the same name and returns its Observable
 * unchanged.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.ByDayCarInfoContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ByDayCarInfoModel implements ByDayCarInfoContract.IByDayCarInfoModel {
    private Api api;

    public ByDayCarInfoModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(RequestBody body) {

        return api.getonlinebussiness(body);
    }
}
