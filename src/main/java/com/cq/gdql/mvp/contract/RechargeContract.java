/*
 * Declares the recharge screen's model and view. The model returns Observables of a wrapped
 * ConfigResult, PayAlipayResult and PayWechatpayResult, and each payload type is the parameter of
 * one view method: showConfig, showAlipay and showWechatpay.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.ConfigResult;
import com.cq.gdql.entity.result.PayAlipayResult;
import com.cq.gdql.entity.result.PayWechatpayResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface RechargeContract {
    interface IRechargeModel{
        Observable<BaseRetrofitResponse<ConfigResult>> getconfig(RequestBody body);
        Observable<BaseRetrofitResponse<PayAlipayResult>> alipayrecharge(RequestBody body);
        Observable<BaseRetrofitResponse<PayWechatpayResult>> wechatrecharge(RequestBody body);
    }

    interface IRechargeView extends BaseView{
        void showConfig(ConfigResult result);
        void showAlipay(PayAlipayResult payAlipayResult);
        void showWechatpay(PayWechatpayResult payWechatpayResult);

    }
}
