/*
 * Exposes two Api calls, preparedOrder and checkOrderPay, each forwarding its RequestBody to the
 * injected Api and returning that Observable unchanged. The model holds no state of its own beyond
 * the Api reference. Any required order between preparing an order and checking its payment must
 * be kept by the caller.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CheckOrderPayResult;
import com.cq.gdql.entity.result.PreparedOrderResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.WalletPingAnBankContract;

import okhttp3.RequestBody;

import rx.Observable;

public class WalletPingAnBankModel implements WalletPingAnBankContract.IWalletPingAnBankModel{
    private Api api;

    public WalletPingAnBankModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<PreparedOrderResult>> preparedOrder(RequestBody requestBody) {
        return api.preparedOrder(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<CheckOrderPayResult>> checkOrderPay(RequestBody requestBody) {
        return api.checkOrderPay(requestBody);
    }
}
