/*
 * Binds the BrokerulesView passed at construction and a BrokerulesModel built on the injected Api.
 * provideModel carries no scope, so each request builds a new model.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.BrokerulesContract;

import dagger.Provides;

@dagger.Module
public class BrokerulesModule {

    private BrokerulesContract.BrokerulesView mView;

    public BrokerulesModule(BrokerulesContract.BrokerulesView view) {
        this.mView = view;
    }

    @Provides
    public BrokerulesContract.BrokerulesView provideView() {
        return mView;
    }

    @Provides
    public BrokerulesContract.BrokerulesModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.BrokerulesModel(api);
    }
}
