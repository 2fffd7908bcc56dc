/*
 * Model for the long-term screen. Its only call, getarticle, passes the RequestBody to Api and
 * returns an Observable wrapping an ArticleResult, unsubscribed.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.ArticleResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.ByLongTimeContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ByLongTimeModel implements ByLongTimeContract.IByLongTimeModel {
    private Api api;

    public ByLongTimeModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<ArticleResult>> getarticle(RequestBody body) {
        return api.getarticle(body);
    }
}
