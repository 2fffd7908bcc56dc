/*
 * Two calls on one view, matched by payload type: getValidateCode yields an SmsResult for
 * showValidateCode, and login yields a LoginResult for showLogin. Each call takes its own
 * RequestBody.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface LoginByCodeContract {

    interface ILoginByCodeView extends BaseView {
        void showLogin(LoginResult result);
        void showValidateCode(SmsResult result);
    }

    interface ILoginByCodeModel {
        Observable<BaseRetrofitResponse<LoginResult>> login(RequestBody body);
        Observable<BaseRetrofitResponse<SmsResult>> getValidateCode(RequestBody body);
    }
}
