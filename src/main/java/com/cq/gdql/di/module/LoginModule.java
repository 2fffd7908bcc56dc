package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.LoginContract;
import com.cq.gdql.mvp.model.LoginModel;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    private LoginContract.ILoginView mView;

    public LoginModule(LoginContract.ILoginView view) {
        this.mView = view;
    }

    @Provides
    public LoginContract.ILoginView providerView() {
        return mView;
    }

    @Provides
    public LoginContract.ILoginModel providerModel(Api api) {
        return new LoginModel(api);
    }
}
