/*
 * Passes four requests to the injected Api. Each method calls the Api method of the same name with
 * the same RequestBody and returns its Observable unchanged. The model keeps no state besides the
 * Api reference from its constructor, so it imposes no order on these calls; any sequencing
 * belongs to the caller.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.GetprogressingOrderResult;
import com.cq.gdql.entity.result.StartUseCarResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.UsingCarFragmentContract;

import okhttp3.RequestBody;

import rx.Observable;

public class UsingCarFragmentModel implements UsingCarFragmentContract.IUsingCarFragmentModel{
    private Api api;

    public UsingCarFragmentModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(RequestBody requestBody) {
        return api.getonlinebussiness(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> caroperate(RequestBody requestBody) {
        // The payload type here is a bare String, so callers of caroperate get no structured
        // result entity back.
        return api.caroperate(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<StartUseCarResult>> returncar(RequestBody requestBody) {
        return api.returncar(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<GetprogressingOrderResult>> getprogressingOrder(RequestBody requestBody) {
        return api.getprogressingOrder(requestBody);
    }
}
