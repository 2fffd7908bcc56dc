/*
 * Provides the top-up requests, Alipay and WeChat recharge plus the config lookup. Each forwards
 * its RequestBody to the matching Api call and returns the Observable as is.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.ConfigResult;
import com.cq.gdql.entity.result.PayAlipayResult;
import com.cq.gdql.entity.result.PayWechatpayResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.RechargeContract;

import okhttp3.RequestBody;

import rx.Observable;

public class RechargeModel implements RechargeContract.IRechargeModel {

    private Api api;

    public RechargeModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<PayAlipayResult>> alipayrecharge(RequestBody requestBody) {
        return api.alipayrecharge(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<PayWechatpayResult>> wechatrecharge(RequestBody requestBody) {
        return api.wechatrecharge(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<ConfigResult>> getconfig(RequestBody requestBody) {
        return api.getconfig(requestBody);
    }
}
