/*
 * getMyOrderList sends a RequestBody and emits a response wrapping MyOrderListResult, the type
 * that showOrders takes.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface MyOrderContract {

    interface IMyOrderView extends BaseView {

        void showOrders(MyOrderListResult result);

    }

    interface IMyOrderModel {
        Observable<BaseRetrofitResponse<MyOrderListResult>> getMyOrderList(RequestBody body);
    }

}
