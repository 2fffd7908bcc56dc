/*
 * Supports code-based login with two independent forwards to the Api, one for a validation code
 * and one for login. Nothing here enforces that the code is requested first.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.LoginByCodeContract;

import okhttp3.RequestBody;

import rx.Observable;

public class LoginByCodeModel implements LoginByCodeContract.ILoginByCodeModel {

    private Api api;

    public LoginByCodeModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<SmsResult>> getValidateCode(RequestBody requestBody) {
        return api.getValidateCode(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<LoginResult>> login(RequestBody requestBody) {
        return api.login(requestBody);
    }
}
