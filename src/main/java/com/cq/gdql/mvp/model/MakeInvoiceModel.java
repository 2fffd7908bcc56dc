/*
 * Submits an invoice request by passing the RequestBody unchanged to the Api's orderreceipt call
 * and returning the resulting Observable. Scheduling, errors and unwrapping the InvoiceResult stay
 * with the caller.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.InvoiceResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.MakeInvoiceContract;

import okhttp3.RequestBody;

import rx.Observable;

public class MakeInvoiceModel implements MakeInvoiceContract.IMakeInvoiceModel {

    private Api api;

    public MakeInvoiceModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<InvoiceResult>> orderreceipt(RequestBody requestBody) {
        return api.orderreceipt(requestBody);
    }
}
