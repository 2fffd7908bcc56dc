/*
 * Model for deposit messages over the injected Api. getalldeposit looks deposits up by a String
 * order number and returns a wrapped List of DepositRefundTimeResult, and returndeposit sends a
 * RequestBody and gets back only a wrapped String.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.DepositRefundTimeResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.DepositMsgContract;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public class DepositMsgModel implements DepositMsgContract.IDepositMsgModel {
    private Api api;

    public DepositMsgModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<List<DepositRefundTimeResult>>> getalldeposit(String orderno) {
        return api.getalldeposit(orderno);
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> returndeposit(RequestBody body) {
        return api.returndeposit(body);
    }
}
