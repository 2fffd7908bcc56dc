/*
 * Three model calls feed four view callbacks: getprogressingOrder yields a
 * GetprogressingOrderResult for showOrder and getuserinfo a GetUserinfoResult for showUserCenter,
 * while getCarinfos is the only source of CarInfoListResult.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.entity.result.GetprogressingOrderResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface MainContract {

    interface IMainView extends BaseView {
        void showCarinfos(CarInfoListResult result);
        /**
         * Takes the same CarInfoListResult type as showCarinfos, so either can receive a
         * getCarinfos payload.
         */
        void showCarinfosTwo(CarInfoListResult result);
        void showUserCenter(GetUserinfoResult result);
        void showOrder(GetprogressingOrderResult result);
    }

    interface IMainModel {
        Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfos(RequestBody body);
        Observable<BaseRetrofitResponse<GetprogressingOrderResult>> getprogressingOrder(RequestBody body);
        Observable<BaseRetrofitResponse<GetUserinfoResult>> getuserinfo(RequestBody body);
    }
}
