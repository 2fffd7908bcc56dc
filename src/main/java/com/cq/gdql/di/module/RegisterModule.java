/*
 * Dagger module for registration that exposes the constructor-supplied view and creates a
 * RegisterModel around the injected Api whenever a model is requested.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.RegisterContract;

import dagger.Provides;

@dagger.Module
public class RegisterModule {

    private RegisterContract.RegisterView mView;

    public RegisterModule(RegisterContract.RegisterView view) {
        this.mView = view;
    }

    @Provides
    public RegisterContract.RegisterView provideView() {
        return mView;
    }

    @Provides
    public RegisterContract.RegisterModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.RegisterModel(api);
    }
}
