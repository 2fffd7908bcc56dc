/*
 * Model and view for the using-car screen, with four RequestBody calls, each returning an
 * Observable of a wrapped result, and four matching show methods. The in-progress order feeds
 * showInOperationOrder and the online-business result feeds showOnlinebussiness.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.GetprogressingOrderResult;
import com.cq.gdql.entity.result.StartUseCarResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface UsingCarFragmentContract {
    interface IUsingCarFragmentModel{
        Observable<BaseRetrofitResponse<GetprogressingOrderResult>> getprogressingOrder(RequestBody body);
        Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(RequestBody body);
        /**
         * returncar yields the StartUseCarResult type that starting a car also uses, and
         * caroperate carries only a String, so showCarOperate takes no argument.
         */
        Observable<BaseRetrofitResponse<StartUseCarResult>> returncar(RequestBody body);
        Observable<BaseRetrofitResponse<String>> caroperate(RequestBody body);
    }

    interface IUsingCarFragmentView extends BaseView{
        void showInOperationOrder(GetprogressingOrderResult getprogressingOrderResult);
        void showOnlinebussiness(GetonlinebussinessResult getonlinebussinessResult);
        void showReturncar(StartUseCarResult startUseCarResult);
        void showCarOperate();
    }
}
