/*
 * Fetches the user's order list by forwarding the RequestBody to the Api's getMyOrderList call.
 * Whatever filters the caller places in the body reach the call unchanged, since this class adds
 * nothing.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.MyOrderContract;

import okhttp3.RequestBody;

import rx.Observable;

public class MyOrderModel implements MyOrderContract.IMyOrderModel {

    private Api api;

    public MyOrderModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<MyOrderListResult>> getMyOrderList(RequestBody requestBody) {
        return api.getMyOrderList(requestBody);
    }
}
