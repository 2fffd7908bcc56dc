/*
 * Declares a view and model pair: getonlinebussiness emits a BaseRetrofitResponse wrapping a
 * GetonlinebussinessResult, the type showByDayCarInfo takes, so the unwrapped payload fits the
 * view directly.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ByDayCarInfoContract {

    interface IByDayCarInfoView extends BaseView {
        void showByDayCarInfo(GetonlinebussinessResult result);
    }

    interface IByDayCarInfoModel {
        Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(RequestBody body);
    }
}
