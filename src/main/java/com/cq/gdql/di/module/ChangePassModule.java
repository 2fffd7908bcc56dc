/*
 * Dagger module that binds ChangePassContract's view, fixed at construction, and a ChangePassModel
 * built around the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ChangePassContract;

import dagger.Provides;

@dagger.Module
public class ChangePassModule {

    /**
     * Not validated here; a null view fails later, when the view factory checks it.
     */
    private ChangePassContract.ChangePassView mView;

    public ChangePassModule(ChangePassContract.ChangePassView view) {
        this.mView = view;
    }

    @Provides
    public ChangePassContract.ChangePassView provideView() {
        return mView;
    }

    @Provides
    public ChangePassContract.ChangePassModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.ChangePassModel(api);
    }
}
