/*
 * Lets Dagger inject the user-center view passed in at construction, and a UserCenterModel that
 * wraps the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.UserCenterContract;
import com.cq.gdql.mvp.model.UserCenterModel;

import dagger.Provides;

@dagger.Module
public class UserCenterModule {

    private UserCenterContract.IUserCenterView mView;

    public UserCenterModule(UserCenterContract.IUserCenterView view) {
        this.mView = view;
    }

    @Provides
    public UserCenterContract.IUserCenterView providerView() {
        return mView;
    }

    @Provides
    public UserCenterContract.IUserCenterModel providerModel(Api api) {
        // This method is unscoped, so every injection receives its own model instance.
        return new UserCenterModel(api);
    }
}
