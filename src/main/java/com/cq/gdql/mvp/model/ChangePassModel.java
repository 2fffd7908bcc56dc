/*
 * Model for changing a password: changepassword hands its RequestBody to Api and returns the
 * Observable, whose wrapped payload is only a String.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.ChangePassContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ChangePassModel  implements ChangePassContract.ChangePassModel{
    private Api api;

    public ChangePassModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> changepassword(RequestBody rb) {
        return api.changepassword(rb);
    }
}
