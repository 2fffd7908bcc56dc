/*
 * Three request and callback pairs share one view, matched by payload type: getCarinfosResult to
 * showCar, getorderinfos to showOrderList, and updatecarpark to showCarPark. Each model method
 * takes its own RequestBody and returns its own Observable of BaseRetrofitResponse.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.UpdateCarParkResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface CheckPayFragmentContract {

    interface ICheckPayFragmentView extends BaseView {

        void showCar(CarInfoListResult result);
        void showOrderList(MyOrderListResult result);
        void showCarPark(UpdateCarParkResult result);

    }

    interface ICheckPayFragmentModel {
        Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body);
        Observable<BaseRetrofitResponse<MyOrderListResult>> getorderinfos(RequestBody body);
        Observable<BaseRetrofitResponse<UpdateCarParkResult>> updatecarpark(RequestBody body);
    }
}
