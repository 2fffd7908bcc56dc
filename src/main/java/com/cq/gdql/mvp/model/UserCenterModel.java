/*
 * Forwards the user-info request to the injected Api and returns its Observable unchanged. The Api
 * reference set in the constructor is the model's only state, so the subscribing presenter decides
 * how the response is handled.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.UserCenterContract;

import okhttp3.RequestBody;

import rx.Observable;

public class UserCenterModel implements UserCenterContract.IUserCenterModel{
    private Api api;

    public UserCenterModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<GetUserinfoResult>> getuserinfo(RequestBody requestBody) {
        return api.getuserinfo(requestBody);
    }
}
