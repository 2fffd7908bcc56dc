/*
 * Forwards checkOrderPay to the injected Api and returns its Observable of CheckOrderPayResult
 * unchanged. This is the same Api call that WalletPingAnBankModel also forwards, offered here
 * through the payment contract.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CheckOrderPayResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.WalletPingAnPaymentContract;

import okhttp3.RequestBody;

import rx.Observable;

public class WalletPingAnPaymentModel implements WalletPingAnPaymentContract.IWalletPingAnPaymentModel{
    private Api api;

    public WalletPingAnPaymentModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<CheckOrderPayResult>> checkOrderPay(RequestBody requestBody) {
        return api.checkOrderPay(requestBody);
    }
}
