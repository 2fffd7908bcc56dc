/*
 * Model for car orders: getmycarorder forwards the RequestBody to the Api method of that name and
 * returns an Observable wrapping MyOrderListResult, the same payload type the order-list calls
 * use.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.CarOrderContract;

import okhttp3.RequestBody;

import rx.Observable;

public class CarOrderModel implements CarOrderContract.ICarOrderModel {
    private Api api;

    public CarOrderModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<MyOrderListResult>> getmycarorder(RequestBody body) {

        return api.getmycarorder(body);
    }
}
