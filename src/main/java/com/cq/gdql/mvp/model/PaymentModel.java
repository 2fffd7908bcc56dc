/*
 * Queries an order's payment result by passing the order number and request code to the Api's
 * payresultsearch call and returning its Observable unchanged. No request body is built here.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.PaymentContract;

import rx.Observable;

public class PaymentModel implements PaymentContract.IPaymentModel {


    private Api api;

    public PaymentModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<GenerateOrderResult>> payresultsearch(String orderNo, int requestCode) {
        return api.payresultsearch(orderNo,requestCode);
    }
}
