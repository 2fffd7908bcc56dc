/*
 * Binds the identity screen: provideView returns the constructor's view unchanged, and
 * provideModel creates an IdentityModel around the injected Api each time it runs.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.IdentityContract;

import dagger.Provides;

@dagger.Module
public class IdentityModule {

    private IdentityContract.IdentityView mView;

    public IdentityModule(IdentityContract.IdentityView view) {
        this.mView = view;
    }

    @Provides
    public IdentityContract.IdentityView provideView() {
        return mView;
    }

    @Provides
    public IdentityContract.IdentityModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.IdentityModel(api);
    }
}
