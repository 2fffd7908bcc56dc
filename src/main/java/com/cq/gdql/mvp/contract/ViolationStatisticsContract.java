/*
 * Model and view for violation statistics: carBRSta takes a RequestBody and returns an Observable
 * wrapping ViolationListResult, the type that showViolationListResult receives.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.ViolationListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ViolationStatisticsContract {
    interface IViolationStatisticsModel{
        Observable<BaseRetrofitResponse<ViolationListResult>> carBRSta(RequestBody body);
    }

    interface IViolationStatisticsView extends BaseView{
        void showViolationListResult(ViolationListResult violationListResult);
    }
}
