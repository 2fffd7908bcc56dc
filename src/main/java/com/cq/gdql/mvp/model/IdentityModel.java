/*
 * Gathers six verification requests (validuser, sfzocr, sfzauth, phoneauth, jszocr, jszauth) and
 * forwards each RequestBody unchanged to the Api method of the same name. No state is kept besides
 * the Api, so the calls can be made in any order. Nothing here passes an OCR result on to the
 * following auth request, so any such link has to be built into the caller's RequestBody.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.JszauthResult;
import com.cq.gdql.entity.result.JszocrResult;
import com.cq.gdql.entity.result.PhoneauthResult;
import com.cq.gdql.entity.result.SfzauthResult;
import com.cq.gdql.entity.result.SfzocrResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.IdentityContract;

import okhttp3.RequestBody;

import rx.Observable;

public class IdentityModel implements IdentityContract.IdentityModel {

    private Api api;

    /**
     * The Api is stored as given, so a null value only shows up as a NullPointerException on the
     * first request.
     */
    public IdentityModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<String>> validuser(RequestBody requestBody) {
        return api.validuser(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<SfzocrResult>> sfzocr(RequestBody requestBody) {
        return api.sfzocr(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<SfzauthResult>> sfzauth(RequestBody requestBody) {
        return api.sfzauth(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<PhoneauthResult>> phoneauth(RequestBody requestBody) {
        return api.phoneauth(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<JszocrResult>> jszocr(RequestBody requestBody) {
        return api.jszocr(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<JszauthResult>> jszauth(RequestBody requestBody) {
        return api.jszauth(requestBody);
    }
}
