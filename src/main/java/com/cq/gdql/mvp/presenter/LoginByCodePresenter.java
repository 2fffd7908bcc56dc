/*
 * Handles login by SMS code: getValidateCode asks for a code and getLogin submits the login
 * request. Each shows progress, sends the body through the model, adapts the stream with
 * RetrofitThirdChange and subscribes with a BaseSubscriber that passes the typed result to the
 * view.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.LoginByCodeContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LoginByCodePresenter extends BasePresenter<LoginByCodeContract.ILoginByCodeModel, LoginByCodeContract.ILoginByCodeView> {

    @Inject
    public LoginByCodePresenter(LoginByCodeContract.ILoginByCodeModel model, LoginByCodeContract.ILoginByCodeView view) {
        super(model, view);
    }

    /**
     * 获取验证码
     *
     * @param body
     */
    public void getValidateCode(RequestBody body) {
        mView.showProgress();
        mModel.getValidateCode(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<SmsResult>() {
                    @Override
                    public void onSuccess(SmsResult result) {
                        mView.showValidateCode(result);
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * 登录
     *
     * @param body
     */
    public void getLogin(RequestBody body) {
        mView.showProgress();
        mModel.login(body)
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
