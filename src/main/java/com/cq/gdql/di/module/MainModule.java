/*
 * Binds the main screen: providerView returns the view given to the constructor, and providerModel
 * constructs a new MainModel from the injected Api on each call.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.MainContract;
import com.cq.gdql.mvp.model.MainModel;

import dagger.Provides;

@dagger.Module
public class MainModule {

    /**
     * Assigned once, in the constructor.
     */
    private MainContract.IMainView mView;

    public MainModule(MainContract.IMainView view) {
        this.mView = view;
    }

    @Provides
    public MainContract.IMainView providerView() {
        return mView;
    }

    @Provides
    public MainContract.IMainModel providerModel(Api api) {
        return new MainModel(api);
    }
}
