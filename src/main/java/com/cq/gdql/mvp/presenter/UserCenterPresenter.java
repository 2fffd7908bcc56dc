/*
 * Loads the user's profile data for its view. The public method shows progress and requests user
 * info from the model. It then runs the observable through RetrofitThirdChange; on success it
 * dismisses the indicator and shows the result, and on error it only dismisses the indicator.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.UserCenterContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UserCenterPresenter extends BasePresenter<UserCenterContract.IUserCenterModel, UserCenterContract.IUserCenterView> {
    @Inject
    public UserCenterPresenter(UserCenterContract.IUserCenterModel model, UserCenterContract.IUserCenterView view){
        super(model, view);
    }


    /**
     * The public name differs from the model call it wraps, getuserinfo. A GetUserinfoResult
     * reaches showUserCenter only on success, and errors leave the view's current content in
     * place.
     */
    public void getUserCenter(RequestBody body){
        mView.showProgress();
        mModel.getuserinfo(body)
                .compose(new RetrofitThirdChange<GetUserinfoResult>())
                .subscribe(new BaseSubscriber<GetUserinfoResult>() {

                    @Override
                    public void onSuccess(GetUserinfoResult loginResultObject) {
                        mView.dismissProgress();
                        mView.showUserCenter(loginResultObject);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

}
