/*
 * Dagger module that binds one screen's view, fixed at construction, and builds that screen's
 * model around an injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ByDayCarInfoContract;
import com.cq.gdql.mvp.model.ByDayCarInfoModel;

import dagger.Provides;

@dagger.Module
public class ByDayCarInfoModule {

    /**
     * Stored as given and not null-checked here; the view factory rejects a null view when it is
     * looked up.
     */
    private ByDayCarInfoContract.IByDayCarInfoView mView;

    public ByDayCarInfoModule(ByDayCarInfoContract.IByDayCarInfoView view) {
        this.mView = view;
    }

    @Provides
    public ByDayCarInfoContract.IByDayCarInfoView providerView() {
        return mView;
    }

    @Provides
    public ByDayCarInfoContract.IByDayCarInfoModel providerModel(Api api) {
        return new ByDayCarInfoModel(api);
    }
}
