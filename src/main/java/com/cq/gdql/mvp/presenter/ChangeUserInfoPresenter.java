/*
 * Sends edited user information to the model and passes the returned LoginResult to the view. A
 * progress indicator is shown before the request and cleared on success or error.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.ChangeUserInfoContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ChangeUserInfoPresenter extends BasePresenter<ChangeUserInfoContract.ChangeUserInfoModel, ChangeUserInfoContract.ChangeUserInfoView> {
    @Inject
    public ChangeUserInfoPresenter(ChangeUserInfoContract.ChangeUserInfoModel model, ChangeUserInfoContract.ChangeUserInfoView view) {
        super(model, view);
    }


    /**
     * The model's changeuserinfo result is delivered through showChangeUserInfo. There is no
     * onSuccessWithoutData override here, so a data-less success is left entirely to
     * BaseSubscriber's handling.
     */
    public void ChangeUserInfoword(RequestBody requestBody){
        mView.showProgress();
        mModel.changeuserinfo(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<LoginResult>() {

                    // The base error handling runs before the progress indicator is dismissed.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }

                    @Override
                    public void onSuccess(LoginResult result) {
                        mView.showChangeUserInfo(result);
                        mView.dismissProgress();
                    }
                });
    }
}
