/*
 * Passes the RequestBody to the injected Api's getbankcardbyuser and returns the resulting
 * Observable of WalletBankResult unchanged.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.WalletBankResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.WalletBankContract;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * The class has the same simple name as the contract interface it implements, so that interface
 * must stay qualified with WalletBankContract here.
 */
public class WalletBankModel implements WalletBankContract.WalletBankModel{
    private Api api;

    public WalletBankModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<WalletBankResult>> getbankcardbyuser(RequestBody requestBody) {
        return api.getbankcardbyuser(requestBody);
    }
}
