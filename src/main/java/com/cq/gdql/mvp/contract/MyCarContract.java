/*
 * Two calls on one view, matched by payload type: getCarinfosResult yields a CarInfoListResult for
 * showMyCar, and myCarData yields a DataSummaryResult for showDatasummary. Each call takes its own
 * RequestBody.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.DataSummaryResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface MyCarContract {

    interface IMyCarView extends BaseView {
        void showMyCar(CarInfoListResult result);
        void showDatasummary(DataSummaryResult result);
    }

    interface IMyCarModel {
        Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body);
        Observable<BaseRetrofitResponse<DataSummaryResult>> myCarData(RequestBody body);
    }
}
