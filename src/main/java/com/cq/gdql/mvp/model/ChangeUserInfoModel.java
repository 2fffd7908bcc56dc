/*
 * Model for editing user info: changeuserinfo forwards the RequestBody to Api and returns an
 * Observable wrapping a LoginResult, the same type the login call in RegisterContract returns.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.ChangeUserInfoContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ChangeUserInfoModel implements ChangeUserInfoContract.ChangeUserInfoModel {
    private Api api;

    public ChangeUserInfoModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<LoginResult>> changeuserinfo(RequestBody body) {
        return api.changeuserinfo(body);
    }

}
