/*
 * Pairs a view callback with one network call: partnershipapply sends a RequestBody and emits a
 * String-payload response, and showAddNewCar receives no data.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface AddNewCarContract {

    interface IAddNewCarView extends BaseView {
        void showAddNewCar();
    }

    interface AddNewCarModel {
        Observable<BaseRetrofitResponse<String>> partnershipapply(RequestBody body);
    }
}
