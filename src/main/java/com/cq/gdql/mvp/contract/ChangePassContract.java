/*
 * changepassword sends a RequestBody and emits a String-payload response, and showChangePass takes
 * no arguments, so the view gets no data back.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ChangePassContract {
    interface ChangePassView extends BaseView {
        void showChangePass();
    }

    interface ChangePassModel {
        Observable<BaseRetrofitResponse<String>> changepassword(RequestBody body);
    }
}
