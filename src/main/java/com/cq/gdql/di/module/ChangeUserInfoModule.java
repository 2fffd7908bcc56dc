/*
 * Dagger module that supplies ChangeUserInfoContract's view, stored once by the constructor, and a
 * ChangeUserInfoModel created from the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ChangeUserInfoContract;

import dagger.Provides;

@dagger.Module
public class ChangeUserInfoModule {

    private ChangeUserInfoContract.ChangeUserInfoView mView;

    public ChangeUserInfoModule(ChangeUserInfoContract.ChangeUserInfoView view) {
        this.mView = view;
    }

    @Provides
    public ChangeUserInfoContract.ChangeUserInfoView provideView() {
        return mView;
    }

    /**
     * Each call creates another model; the module keeps no instance.
     */
    @Provides
    public ChangeUserInfoContract.ChangeUserInfoModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.ChangeUserInfoModel(api);
    }
}
