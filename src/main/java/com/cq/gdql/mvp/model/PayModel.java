/*
 * Groups the requests the payment screen issues: three payment routes (Alipay, WeChat Pay and
 * balance) plus lookups of the order, the car list and the online business data. Each method
 * forwards its RequestBody to one Api call and returns the Observable untouched. There is no
 * shared state beyond the Api, so the caller picks the route and handles each response.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.PayAlipayResult;
import com.cq.gdql.entity.result.PayWechatpayResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.PayContract;

import okhttp3.RequestBody;

import rx.Observable;

public class PayModel implements PayContract.IPayModel {

    private Api api;

    public PayModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<PayAlipayResult>> alipay(RequestBody requestBody) {
        return api.alipay(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<PayWechatpayResult>> wechatpay(RequestBody requestBody) {
        return api.wechatpay(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> yue(RequestBody requestBody) {
        return api.balancepay(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<MyOrderListResult>> getorderinfos(RequestBody requestBody) {
        return api.getMyOrderList(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody requestBody) {
        return api.getCarinfosResult(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(RequestBody requestBody) {
        return api.getonlinebussiness(requestBody);
    }
}
