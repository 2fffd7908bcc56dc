/*
 * Binds the info list screen: provideView returns the stored view as is, and provideModel
 * constructs a new InfoListModel from the injected Api on every call.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.InfoListContract;

import dagger.Provides;

@dagger.Module
public class InfoListModule {

    /**
     * Assigned only by the constructor.
     */
    private InfoListContract.InfoListView mView;

    public InfoListModule(InfoListContract.InfoListView view) {
        this.mView = view;
    }

    @Provides
    public InfoListContract.InfoListView provideView() {
        return mView;
    }

    @Provides
    public InfoListContract.InfoListModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.InfoListModel(api);
    }
}
