/*
 * Model for withdrawing earnings: adddrawcash forwards its RequestBody to Api and returns an
 * Observable wrapping a String, without subscribing or altering the request.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.EarningPresentationContract;

import okhttp3.RequestBody;

import rx.Observable;

public class EarningPresentationModel implements EarningPresentationContract.IEarningPresentationModel {
    private Api api;

    public EarningPresentationModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> adddrawcash(RequestBody body) {
        return api.adddrawcash(body);
    }
}
