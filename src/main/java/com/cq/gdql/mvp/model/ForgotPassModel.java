/*
 * Forwards the verification-code and password-reset requests to the shared Api and returns each
 * Observable untouched, adding no scheduling or error handling.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.ForgotPassContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ForgotPassModel implements ForgotPassContract.ForgotPassModel {

    private Api api;

    public ForgotPassModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<SmsResult>> getValidateCode(RequestBody requestBody) {
        return api.getValidateCode(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> forgetPassword(RequestBody requestBody) {
        return api.resetpassword(requestBody);
    }
}
