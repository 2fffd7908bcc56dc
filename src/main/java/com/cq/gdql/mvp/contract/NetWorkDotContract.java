/*
 * searchnetwork sends a RequestBody and emits a response wrapping NetWorkResult, which
 * showNetWorkDot takes as is.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.NetWorkResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface NetWorkDotContract {

    interface NetWorkDotView extends BaseView {
        void showNetWorkDot(NetWorkResult netWorkResult);
    }

    interface NetWorkDotModel {
        Observable<BaseRetrofitResponse<NetWorkResult>> searchnetwork(RequestBody body);
    }
}
