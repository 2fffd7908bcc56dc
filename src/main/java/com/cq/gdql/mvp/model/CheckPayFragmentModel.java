/*
 * Model for the check-pay screen, with three pass-through calls over the constructor's Api, each
 * returning the Api's Observable unsubscribed.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.UpdateCarParkResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.CheckPayFragmentContract;

import okhttp3.RequestBody;

import rx.Observable;

public class CheckPayFragmentModel implements CheckPayFragmentContract.ICheckPayFragmentModel {
    private Api api;

    public CheckPayFragmentModel(Api api){
        this.api = api;
    }

    /**
     * getorderinfos is served by Api.getMyOrderList, the same call CanceledFragmentModel uses, so
     * it returns that call's MyOrderListResult for whatever RequestBody it is given.
     */
    @Override
    public Observable<BaseRetrofitResponse<MyOrderListResult>> getorderinfos(RequestBody body) {

        return api.getMyOrderList(body);
    }

    @Override
    public Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body) {
        return api.getCarinfosResult(body);
    }

    @Override
    public Observable<BaseRetrofitResponse<UpdateCarParkResult>> updatecarpark(RequestBody body) {
        // updatecarpark is the only call here with its own result type, UpdateCarParkResult.
        return api.updatecarpark(body);
    }
}
