/*
 * Two fetches share one view, matched by payload type: getCarinfosResult yields a
 * CarInfoListResult for showCar, and getMyOrderList yields a MyOrderListResult for showOrder. Each
 * model call takes its own RequestBody and returns a separate Observable.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface CanceledFragmentContract {

    interface ICanceledFragmentView extends BaseView {

        void showCar(CarInfoListResult result);
        void showOrder(MyOrderListResult result);

    }

    interface ICanceledFragmentModel {
        Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body);
        Observable<BaseRetrofitResponse<MyOrderListResult>> getMyOrderList(RequestBody body);
    }
}
