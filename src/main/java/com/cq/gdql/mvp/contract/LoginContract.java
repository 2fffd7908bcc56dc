/*
 * getLogin sends a RequestBody and emits a response wrapping LoginResult, the same type that
 * showLogin takes.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface LoginContract {

    interface ILoginView extends BaseView {
        void showLogin(LoginResult loginResult);
    }

    interface ILoginModel {
        Observable<BaseRetrofitResponse<LoginResult>> getLogin(RequestBody body);
    }
}
