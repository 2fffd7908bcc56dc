/*
 * Adapts the injected Api to the add-new-car model contract: partnershipapply forwards its
 * RequestBody to Api and returns the resulting Observable without subscribing to it.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.AddNewCarContract;

import okhttp3.RequestBody;

import rx.Observable;

public class AddNewCarModel implements AddNewCarContract.AddNewCarModel {
    private Api api;

    public AddNewCarModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> partnershipapply(RequestBody body) {

        return api.partnershipapply(body);
    }
}
