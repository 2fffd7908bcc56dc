/*
 * Exposes the withdrawal-record query by passing the start and end time strings unchanged to the
 * shared Api, then returning its Observable without subscribing, so the caller decides when and on
 * which thread it runs.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.DrawcashsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.EarningPresentationRecordContract;

import java.util.List;

import rx.Observable;

public class EarningPresentationRecordModel implements EarningPresentationRecordContract.IEarningPresentationRecordModel {
    private Api api;

    public EarningPresentationRecordModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<List<DrawcashsResult>>> getdrawcashs(String startTime, String endTime) {
        return api.getdrawcashs(startTime, endTime);
    }
}
