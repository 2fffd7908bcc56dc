/*
 * Six model calls share one view, and five match a view method by payload type, such as jszauth
 * with showJszauth and sfzocr with showSfzocr. Each model call takes its own RequestBody and
 * returns its own Observable of BaseRetrofitResponse.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.JszauthResult;
import com.cq.gdql.entity.result.JszocrResult;
import com.cq.gdql.entity.result.PhoneauthResult;
import com.cq.gdql.entity.result.SfzauthResult;
import com.cq.gdql.entity.result.SfzocrResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface IdentityContract {

    interface IdentityView extends BaseView {
        void showIdentity();
        void showJszauth(JszauthResult jszauthResult);
        void showJszocr(JszocrResult jszocrResult);
        void showPhoneauth(PhoneauthResult phoneauthResult);
        void showSfzauth(SfzauthResult sfzauthResult);
        void showSfzocr(SfzocrResult sfzocrResult);
    }

    interface IdentityModel {
        /**
         * validuser is the only call here whose payload is a bare String, and showIdentity is the
         * one view method that takes no data.
         */
        Observable<BaseRetrofitResponse<String>> validuser(RequestBody body);
        Observable<BaseRetrofitResponse<JszauthResult>> jszauth(RequestBody body);
        Observable<BaseRetrofitResponse<JszocrResult>> jszocr(RequestBody body);
        Observable<BaseRetrofitResponse<PhoneauthResult>> phoneauth(RequestBody body);
        Observable<BaseRetrofitResponse<SfzauthResult>> sfzauth(RequestBody body);
        Observable<BaseRetrofitResponse<SfzocrResult>> sfzocr(RequestBody body);
    }
}
