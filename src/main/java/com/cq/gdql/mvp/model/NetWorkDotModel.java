/*
 * Runs the searchnetwork lookup by passing the RequestBody to the matching Api call and returning
 * its Observable unchanged. Any query parameters must already be in the body.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.NetWorkResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.NetWorkDotContract;

import okhttp3.RequestBody;

import rx.Observable;

public class NetWorkDotModel implements NetWorkDotContract.NetWorkDotModel {

    private Api api;

    public NetWorkDotModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<NetWorkResult>> searchnetwork(RequestBody requestBody) {
        return api.searchnetwork(requestBody);
    }
}
