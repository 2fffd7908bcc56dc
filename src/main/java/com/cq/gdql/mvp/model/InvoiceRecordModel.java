/*
 * Fetches invoice records as a list by forwarding the RequestBody to the Api's getreceiptlog call
 * and returning the Observable as is; scheduling and error handling stay with the caller.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.InvoicesResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.InvoiceRecordContract;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public class InvoiceRecordModel implements InvoiceRecordContract.IInvoiceRecordModel {

    private Api api;

    public InvoiceRecordModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<List<InvoicesResult>>> getreceiptlog(RequestBody requestBody) {
        return api.getreceiptlog(requestBody);
    }
}
