/*
 * Model for the canceled-orders screen, delegating to the Api supplied at construction.
 * getMyOrderList and getCarinfosResult each forward the RequestBody unchanged and return the Api's
 * Observable, so whatever a request needs must already be in the body the caller builds.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.CanceledFragmentContract;

import okhttp3.RequestBody;

import rx.Observable;

public class CanceledFragmentModel implements CanceledFragmentContract.ICanceledFragmentModel {
    private Api api;

    public CanceledFragmentModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<MyOrderListResult>> getMyOrderList(RequestBody body) {
        return api.getMyOrderList(body);
    }

    @Override
    public Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body) {
        return api.getCarinfosResult(body);
    }
}
