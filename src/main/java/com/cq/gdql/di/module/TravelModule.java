/*
 * Supplies Dagger with the travel view held since construction, and a TravelModel built around the
 * injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.TravelContract;
import com.cq.gdql.mvp.model.TravelModel;

import dagger.Provides;

@dagger.Module
public class TravelModule {

    private TravelContract.ITravelView mView;

    public TravelModule(TravelContract.ITravelView view) {
        this.mView = view;
    }

    @Provides
    public TravelContract.ITravelView providerView() {
        return mView;
    }

    @Provides
    public TravelContract.ITravelModel providerModel(Api api) {
        // This runs once per model request, and each call returns a new TravelModel.
        return new TravelModel(api);
    }
}
