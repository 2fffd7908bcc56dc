/*
 * Declares two request and callback pairs on one view, matched by payload type: getonlinebussiness
 * yields a GetonlinebussinessResult for showByTimeA, and generateOrder yields a
 * GenerateOrderResult for showOrder. Each model call takes its own RequestBody.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ByTimeAContract {

    interface IByTimeAView extends BaseView {
        void showByTimeA(GetonlinebussinessResult result);

        void showOrder(GenerateOrderResult result);
    }

    interface IByTimeAModel {
        Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(RequestBody body);
        Observable<BaseRetrofitResponse<GenerateOrderResult>> generateOrder(RequestBody body);
    }
}
