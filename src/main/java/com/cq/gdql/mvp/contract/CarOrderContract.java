/*
 * getmycarorder sends a RequestBody and emits a response wrapping MyOrderListResult, and
 * showOrders takes that same type, so the unwrapped payload fits the view directly.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface CarOrderContract {

    interface ICarOrderView extends BaseView {

        void showOrders(MyOrderListResult result);

    }

    interface ICarOrderModel {
        Observable<BaseRetrofitResponse<MyOrderListResult>> getmycarorder(RequestBody body);
    }
}
