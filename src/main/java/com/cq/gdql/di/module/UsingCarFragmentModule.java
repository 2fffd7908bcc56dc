/*
 * Provides Dagger with the using-car fragment view given at construction, and a
 * UsingCarFragmentModel over the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.UsingCarFragmentContract;
import com.cq.gdql.mvp.model.UsingCarFragmentModel;

import dagger.Provides;

@dagger.Module
public class UsingCarFragmentModule {

    private UsingCarFragmentContract.IUsingCarFragmentView mView;

    public UsingCarFragmentModule(UsingCarFragmentContract.IUsingCarFragmentView view) {
        // The same view reference is returned by providerView for the life of this module.
        this.mView = view;
    }

    @Provides
    public UsingCarFragmentContract.IUsingCarFragmentView providerView() {
        return mView;
    }

    @Provides
    public UsingCarFragmentContract.IUsingCarFragmentModel providerModel(Api api) {
        return new UsingCarFragmentModel(api);
    }
}
