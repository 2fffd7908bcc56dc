/*
 * Binds the code login screen: providerView returns the constructor's view unchanged, and
 * providerModel creates a new LoginByCodeModel around the injected Api on each call.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.LoginByCodeContract;
import com.cq.gdql.mvp.model.LoginByCodeModel;

import dagger.Provides;

@dagger.Module
public class LoginByCodeModule {

    /**
     * Only set in the constructor.
     */
    private LoginByCodeContract.ILoginByCodeView mView;

    public LoginByCodeModule(LoginByCodeContract.ILoginByCodeView view) {
        this.mView = view;
    }

    @Provides
    public LoginByCodeContract.ILoginByCodeView providerView() {
        return mView;
    }

    @Provides
    public LoginByCodeContract.ILoginByCodeModel providerModel(Api api) {
        // No instance is kept, so two requests get two separate models.
        return new LoginByCodeModel(api);
    }
}
