/*
 * changeuserinfo sends a RequestBody and emits a response wrapping LoginResult, the same type
 * showChangeUserInfo accepts, so the payload can reach the view unchanged.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ChangeUserInfoContract {

    interface ChangeUserInfoView extends BaseView {
        void showChangeUserInfo(LoginResult result);
    }

    interface ChangeUserInfoModel {
        Observable<BaseRetrofitResponse<LoginResult>> changeuserinfo(RequestBody body);
    }
}
