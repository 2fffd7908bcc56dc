/*
 * Provides Dagger with the revenue-statistics view supplied at construction, and a
 * RevenueStatisticsModel wrapping the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.RevenueStatisticsContract;
import com.cq.gdql.mvp.model.RevenueStatisticsModel;

import dagger.Provides;

@dagger.Module
public class RevenueStatisticsModule {

    private RevenueStatisticsContract.IRevenueStatisticsView mView;

    /**
     * The view is kept as given, and providerView returns that same object every time it is asked.
     */
    public RevenueStatisticsModule(RevenueStatisticsContract.IRevenueStatisticsView view) {
        this.mView = view;
    }

    @Provides
    public RevenueStatisticsContract.IRevenueStatisticsView providerView() {
        return this.mView;
    }

    @Provides
    public RevenueStatisticsContract.IRevenueStatisticsModel providerModel(Api api) {
        return new RevenueStatisticsModel(api);
    }
}
