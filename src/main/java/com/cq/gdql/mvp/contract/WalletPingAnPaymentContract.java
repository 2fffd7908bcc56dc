/*
 * Model and view for a payment-check screen: checkOrderPay has the same signature and
 * CheckOrderPayResult type as in WalletPingAnBankContract, and showWalletPingAnPayment receives
 * that result.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CheckOrderPayResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface WalletPingAnPaymentContract {
    interface IWalletPingAnPaymentModel{
        Observable<BaseRetrofitResponse<CheckOrderPayResult>> checkOrderPay(RequestBody body);
    }

    interface IWalletPingAnPaymentView extends BaseView{
        void showWalletPingAnPayment(CheckOrderPayResult result);
    }
}
