/*
 * Forwards getuserinfo to the injected Api and returns its Observable unchanged. It makes the same
 * Api call as UserCenterModel, exposed here through the wallet-main contract.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.WalletMainContract;

import okhttp3.RequestBody;

import rx.Observable;

public class WalletMainModel implements WalletMainContract.IWalletMainModel{
    private Api api;

    public WalletMainModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<GetUserinfoResult>> getuserinfo(RequestBody requestBody) {
        return api.getuserinfo(requestBody);
    }
}
