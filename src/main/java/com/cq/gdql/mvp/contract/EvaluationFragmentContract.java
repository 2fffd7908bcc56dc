/*
 * Three request and callback pairs share one view, matched by payload type: getCarinfosResult
 * feeds showCar, getorderinfos feeds showOrderList, and commentOrder feeds showCommentOrder. Each
 * model call takes its own RequestBody and returns a separate Observable, so any one can be issued
 * without the others.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.CommentOrderResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface EvaluationFragmentContract {

    interface IEvaluationFragmentView extends BaseView {
        void showCar(CarInfoListResult result);

        void showOrderList(MyOrderListResult result);

        void showCommentOrder(CommentOrderResult result);
    }

    interface IEvaluationFragmentModel {
        Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body);

        Observable<BaseRetrofitResponse<MyOrderListResult>> getorderinfos(RequestBody body);

        Observable<BaseRetrofitResponse<CommentOrderResult>> commentOrder(RequestBody body);
    }
}
