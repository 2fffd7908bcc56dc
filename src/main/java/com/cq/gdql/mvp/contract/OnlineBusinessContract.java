/*
 * getonlinebussiness yields a GetonlinebussinessResult for showOnlineBusiness, while
 * addonlinebusiness yields only a String payload and addOnlineBusinessSuccess takes no data. Each
 * call takes its own RequestBody.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface OnlineBusinessContract {

    interface IOnlineBusinessView extends BaseView {
        void showOnlineBusiness(GetonlinebussinessResult result);
        void addOnlineBusinessSuccess();
    }

    interface IOnlineBusinessModel {
        Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(RequestBody body);
        Observable<BaseRetrofitResponse<String>> addonlinebusiness(RequestBody body);
    }
}
