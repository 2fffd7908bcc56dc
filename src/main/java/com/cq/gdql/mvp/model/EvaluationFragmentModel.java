/*
 * Bundles three order-screen requests behind the evaluation contract. Each method passes its
 * RequestBody straight to the matching Api call and returns the Observable unsubscribed, and the
 * class keeps no state besides the injected Api.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.CommentOrderResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.EvaluationFragmentContract;

import okhttp3.RequestBody;

import rx.Observable;

public class EvaluationFragmentModel implements EvaluationFragmentContract.IEvaluationFragmentModel {

    private Api api;

    public EvaluationFragmentModel(Api api) {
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
    public Observable<BaseRetrofitResponse<CommentOrderResult>> commentOrder(RequestBody requestBody) {
        return api.commentOrder(requestBody);
    }
}
