/*
 * Binds the view passed at construction and an AddNewCarModel built on the injected Api.
 * provideModel carries no scope, so each request builds a new model.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.AddNewCarContract;

import dagger.Provides;

@dagger.Module
public class AddNewCarModule {

    private AddNewCarContract.IAddNewCarView mView;

    public AddNewCarModule(AddNewCarContract.IAddNewCarView view) {
        this.mView = view;
    }

    @Provides
    public AddNewCarContract.IAddNewCarView provideView() {
        return mView;
    }

    @Provides
    public AddNewCarContract.AddNewCarModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.AddNewCarModel(api);
    }
}
