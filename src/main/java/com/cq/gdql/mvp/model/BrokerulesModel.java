/*
 * Implements the violation-records model by forwarding the RequestBody to Api.getbrokerules and
 * returning the Observable untouched. Subscription, threading and error handling are left to
 * whoever calls it.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.ViolationListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.BrokerulesContract;

import okhttp3.RequestBody;

import rx.Observable;

public class BrokerulesModel implements BrokerulesContract.BrokerulesModel {
    private Api api;
    public BrokerulesModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<ViolationListResult>> getbrokerules(RequestBody body) {
        return api.getbrokerules(body);
    }
}
