/*
 * Performs password login by passing the RequestBody to the Api's login call. The contract's
 * getLogin name differs from that endpoint, which LoginByCodeModel and RegisterModel also use.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.LoginContract;

import okhttp3.RequestBody;

import rx.Observable;

public class LoginModel implements LoginContract.ILoginModel {

    private Api api;

    public LoginModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<LoginResult>> getLogin(RequestBody requestBody) {
        return api.login(requestBody);
    }
}
