/*
 * Backs registration with three Api forwards (validation code, register and login), each returning
 * the Api's Observable without changes.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.RegisterContract;

import okhttp3.RequestBody;

import rx.Observable;

public class RegisterModel implements RegisterContract.RegisterModel {

    private Api api;

    public RegisterModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<SmsResult>> getValidateCode(RequestBody requestBody) {
        return api.getValidateCode(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> register(RequestBody requestBody) {
        return api.register(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<LoginResult>> login(RequestBody requestBody) {
        return api.login(requestBody);
    }
}
