/*
 * Binds the online business screen: providerView returns the view handed to the constructor, and
 * providerModel builds a fresh OnlineBusinessModel from the injected Api on every call.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.OnlineBusinessContract;
import com.cq.gdql.mvp.model.OnlineBusinessModel;

import dagger.Provides;

@dagger.Module
public class OnlineBusinessModule {

    /**
     * Fixed at construction, so providerView always yields this same reference.
     */
    private OnlineBusinessContract.IOnlineBusinessView mView;

    public OnlineBusinessModule(OnlineBusinessContract.IOnlineBusinessView view) {
        this.mView = view;
    }

    @Provides
    public OnlineBusinessContract.IOnlineBusinessView providerView() {
        return mView;
    }

    @Provides
    public OnlineBusinessContract.IOnlineBusinessModel providerModel(Api api) {
        return new OnlineBusinessModel(api);
    }
}
