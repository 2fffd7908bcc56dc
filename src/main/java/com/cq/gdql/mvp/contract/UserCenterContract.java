/*
 * Model and view for the user center: getuserinfo returns an Observable wrapping
 * GetUserinfoResult, the same type that showUserCenter accepts.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface UserCenterContract {
    interface IUserCenterModel{
        Observable<BaseRetrofitResponse<GetUserinfoResult>> getuserinfo(RequestBody body);
    }

    interface IUserCenterView extends BaseView{
        void showUserCenter(GetUserinfoResult result);
    }
}
