/*
 * Model backed by one Api instance given to the constructor, with two pass-through calls:
 * getonlinebussiness and generateOrder each forward their RequestBody to the Api method of the
 * same name. Neither one subscribes, so nothing in this class decides call order, threads or
 * retries.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.ByTimeAContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ByTimeAModel implements ByTimeAContract.IByTimeAModel {
    private Api api;
    public ByTimeAModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(RequestBody body) {
        return api.getonlinebussiness(body);
    }

    @Override
    public Observable<BaseRetrofitResponse<GenerateOrderResult>> generateOrder(RequestBody body) {
        return api.generateOrder(body);
    }
}
