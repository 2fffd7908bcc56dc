/*
 * Declares the register screen's model and view, covering a validation-code request, registration
 * and login, each built from a RequestBody.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface RegisterContract {
    interface RegisterModel {
        Observable<BaseRetrofitResponse<SmsResult>> getValidateCode(RequestBody rb);
        /**
         * register carries only a String payload, so its view counterpart showRegister takes no
         * argument, while login's LoginResult goes to showLogin.
         */
        Observable<BaseRetrofitResponse<String>> register(RequestBody rb);
        Observable<BaseRetrofitResponse<LoginResult>> login(RequestBody rb);
    }

    interface RegisterView extends BaseView {
        void showValidateCode(SmsResult result);
        void showRegister();
        void showLogin(LoginResult result);
    }
}
