/*
 * Model and view for the wallet's bank card screen: getbankcardbyuser returns an Observable
 * wrapping WalletBankResult, which showWalletBank accepts.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.WalletBankResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface WalletBankContract {
    interface WalletBankModel{
        Observable<BaseRetrofitResponse<WalletBankResult>> getbankcardbyuser(RequestBody body);
    }

    interface IWalletBankView extends BaseView{
        void showWalletBank(WalletBankResult result);
    }
}
