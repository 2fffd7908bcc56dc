/*
 * Handles reimbursement creation and the return-deposit detail lookup by delegating to the Api.
 * The add call takes a RequestBody, while the detail call takes a bare orderId string.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.ReimbursementMakeContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ReimbursementMakeModel implements ReimbursementMakeContract.IReimbursementMakeModel {

    private Api api;

    public ReimbursementMakeModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> addreimbursement(RequestBody requestBody) {
        return api.addreimbursement(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<ReimbursementResult>> getreturndepositdetail(String orderId) {
        return api.getreturndepositdetail(orderId);
    }
}
