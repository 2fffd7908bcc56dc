/*
 * Reads and adds online business entries through two Api calls, getonlinebussiness and
 * addonlinebusiness. Each takes a RequestBody and returns the Api's Observable as is.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.OnlineBusinessContract;

import okhttp3.RequestBody;

import rx.Observable;

public class OnlineBusinessModel implements OnlineBusinessContract.IOnlineBusinessModel {

    private Api api;

    public OnlineBusinessModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(RequestBody requestBody) {
        return api.getonlinebussiness(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> addonlinebusiness(RequestBody requestBody) {
        return api.addonlinebusiness(requestBody);
    }
}
