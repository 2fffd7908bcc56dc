/*
 * Model and view for this wallet payment flow, with two RequestBody calls: preparedOrder returns a
 * wrapped PreparedOrderResult for showPreparedOrder, and checkOrderPay returns a wrapped
 * CheckOrderPayResult for showcheckOrderPay.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CheckOrderPayResult;
import com.cq.gdql.entity.result.PreparedOrderResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface WalletPingAnBankContract {
    interface IWalletPingAnBankModel{
        Observable<BaseRetrofitResponse<PreparedOrderResult>> preparedOrder(RequestBody body);
        Observable<BaseRetrofitResponse<CheckOrderPayResult>> checkOrderPay(RequestBody body);
    }

    interface IWalletPingAnBankView extends BaseView{
        void showPreparedOrder(PreparedOrderResult result);
        void showcheckOrderPay(CheckOrderPayResult result);
    }
}
