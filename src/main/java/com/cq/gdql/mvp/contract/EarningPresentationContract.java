/*
 * adddrawcash sends a RequestBody and emits a String-payload response, and showEarningPresentation
 * takes no arguments, so the view receives no payload.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface EarningPresentationContract {

    interface IEarningPresentationView extends BaseView {
        void showEarningPresentation();
    }

    interface IEarningPresentationModel {
        Observable<BaseRetrofitResponse<String>> adddrawcash(RequestBody body);
    }
}
