/*
 * Declares a view and model pair for one request: getbrokerules sends a RequestBody and emits a
 * BaseRetrofitResponse wrapping a ViolationListResult, the same type showBrokerules accepts.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.ViolationListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface BrokerulesContract {

    interface BrokerulesView extends BaseView {
        void showBrokerules(ViolationListResult result);
    }

    interface BrokerulesModel {
        Observable<BaseRetrofitResponse<ViolationListResult>> getbrokerules(RequestBody body);
    }
}
