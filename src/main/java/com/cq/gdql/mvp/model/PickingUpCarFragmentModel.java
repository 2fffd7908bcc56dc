/*
 * Collects the requests behind the pick-up screen: order and car lookups, order cancellation, car
 * operations, starting car use and reading configuration. Every method forwards its RequestBody to
 * the Api call of the same purpose and returns the Observable untouched. The class keeps only the
 * Api, so any required order of calls is up to the presenter.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.ConfigResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.StartUseCarResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.PickingUpCarFragmentContract;

import okhttp3.RequestBody;

import rx.Observable;

public class PickingUpCarFragmentModel implements PickingUpCarFragmentContract.IPickingUpCarFragmentModel {

    private Api api;

    public PickingUpCarFragmentModel(Api api) {
        this.api = api;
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
    public Observable<BaseRetrofitResponse<String>> cancelorder(RequestBody requestBody) {
        return api.cancelorder(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> caroperate(RequestBody requestBody) {
        return api.caroperate(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<StartUseCarResult>> startusecar(RequestBody requestBody) {
        return api.startusecar(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<ConfigResult>> getconfig(RequestBody requestBody) {
        return api.getconfig(requestBody);
    }
}
