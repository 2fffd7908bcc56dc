/*
 * Sends a login request and hands the LoginResult to the view. getLogin shows progress, calls the
 * model, adapts the stream with RetrofitThirdChange and subscribes with a BaseSubscriber.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.LoginContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginContract.ILoginModel, LoginContract.ILoginView> {

    @Inject
    public LoginPresenter(LoginContract.ILoginModel model, LoginContract.ILoginView view) {
        super(model, view);
    }

    public void getLogin(RequestBody body) {
        mView.showProgress();
        mModel.getLogin(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        mView.dismissProgress();
                        mView.showLogin(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
