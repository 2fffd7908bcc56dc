/*
 * Model and view for the travel screen: one RequestBody call returns an Observable wrapping a
 * CarInfoListResult, the payload that showCar takes.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface TravelContract {
    interface ITravelModel{
        Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body);
    }

    interface ITravelView extends BaseView{
        void showCar(CarInfoListResult result);
    }
}
