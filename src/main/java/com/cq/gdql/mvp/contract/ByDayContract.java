/*
 * getCarinfosResult sends a RequestBody and emits a response wrapping CarInfoListResult, and
 * showByDay takes that same type, so the unwrapped payload fits directly.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ByDayContract {

    interface IByDayView extends BaseView {
        void showByDay(CarInfoListResult result);
    }

    interface IByDayModel {
        Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body);
    }
}
