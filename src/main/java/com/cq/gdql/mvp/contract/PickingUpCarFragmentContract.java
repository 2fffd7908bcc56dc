/*
 * Pairs a model and a view for the picking-up-car screen, with the model methods returning RxJava
 * Observables of BaseRetrofitResponse wrappers. Each payload type matches one view method:
 * MyOrderListResult goes to showOrderList, CarInfoListResult to showCar, StartUseCarResult to
 * showStartUseCar and ConfigResult to showConfig.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.ConfigResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.StartUseCarResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface PickingUpCarFragmentContract {
    interface IPickingUpCarFragmentModel{
        Observable<BaseRetrofitResponse<MyOrderListResult>> getorderinfos(RequestBody body);
        Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body);
        Observable<BaseRetrofitResponse<StartUseCarResult>> startusecar(RequestBody body);
        /**
         * cancelorder and caroperate carry only a String payload, and their view counterparts,
         * showCancelOrder and showCarOperate, take no argument.
         */
        Observable<BaseRetrofitResponse<String>> cancelorder(RequestBody body);
        Observable<BaseRetrofitResponse<String>> caroperate(RequestBody body);
        Observable<BaseRetrofitResponse<ConfigResult>> getconfig(RequestBody body);
    }

    interface IPickingUpCarFragmentView extends BaseView{
        void showOrderList(MyOrderListResult myOrderListResult);
        void showCar(CarInfoListResult myOrderListResult);
        void showStartUseCar(StartUseCarResult startUseCarResult);
        void showCancelOrder();
        void showCarOperate();
        void showConfig(ConfigResult result);
    }
}
