/*
 * Six model calls and six view methods share one view. Five match by payload type: alipay to
 * showAlipay, wechatpay to showWechatpay, getCarinfosResult to showCar, getorderinfos to
 * showOrder, and getonlinebussiness to showBussiness. Each call takes its own RequestBody and
 * returns its own Observable.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.PayAlipayResult;
import com.cq.gdql.entity.result.PayWechatpayResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface PayContract {

    interface IPayView extends BaseView {
        void showAlipay(PayAlipayResult result);
        void showWechatpay(PayWechatpayResult result);
        void showCar(CarInfoListResult result);
        void showOrder(MyOrderListResult result);
        void showBussiness(GetonlinebussinessResult result);
        void showPayYue();
    }

    interface IPayModel {
        Observable<BaseRetrofitResponse<PayAlipayResult>> alipay(RequestBody body);
        Observable<BaseRetrofitResponse<PayWechatpayResult>> wechatpay(RequestBody body);
        Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(RequestBody body);
        Observable<BaseRetrofitResponse<MyOrderListResult>> getorderinfos(RequestBody body);
        Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(RequestBody body);
        /**
         * yue yields only a String payload, and showPayYue is the one view method here that takes
         * no data.
         */
        Observable<BaseRetrofitResponse<String>> yue(RequestBody body);
    }
}
