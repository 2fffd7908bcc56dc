/*
 * Two calls on one view: getValidateCode yields an SmsResult that showValidateCode takes, while
 * forgetPassword yields only a String payload and showForgetPassword takes no data.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ForgotPassContract {

    interface ForgotPassView extends BaseView {
        void showForgetPassword();
        void showValidateCode(SmsResult result);
    }

    interface ForgotPassModel {
        Observable<BaseRetrofitResponse<String>> forgetPassword(RequestBody body);
        Observable<BaseRetrofitResponse<SmsResult>> getValidateCode(RequestBody body);
    }
}
