/*
 * Pairs the order list with the return-deposit detail lookup for the reimbursement order screen.
 * Each call is forwarded unchanged to the Api, and no state is kept between them.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.ReimbursementOrderContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ReimbursementOrderModel implements ReimbursementOrderContract.IReimbursementOrderModel {

    private Api api;

    public ReimbursementOrderModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<MyOrderListResult>> getMyOrderList(RequestBody requestBody) {
        return api.getMyOrderList(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<ReimbursementResult>> getreturndepositdetail(String orderId) {
        return api.getreturndepositdetail(orderId);
    }
}
