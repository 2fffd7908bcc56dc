/*
 * Lets Dagger supply the violation-statistics view that was handed to the constructor, and a
 * ViolationStatisticsModel built from the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ViolationStatisticsContract;
import com.cq.gdql.mvp.model.ViolationStatisticsModel;

import dagger.Provides;

@dagger.Module
public class ViolationStatisticsModule {

    private ViolationStatisticsContract.IViolationStatisticsView mView;

    public ViolationStatisticsModule(ViolationStatisticsContract.IViolationStatisticsView view) {
        this.mView = view;
    }

    @Provides
    public ViolationStatisticsContract.IViolationStatisticsView providerView() {
        return mView;
    }

    @Provides
    public ViolationStatisticsContract.IViolationStatisticsModel providerModel(Api api) {
        // With no scope annotation, every request for the model constructs a fresh
        // ViolationStatisticsModel.
        return new ViolationStatisticsModel(api);
    }
}
