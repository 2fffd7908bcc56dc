package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ByDayContract;
import com.cq.gdql.mvp.model.ByDayModel;

import dagger.Provides;

@dagger.Module
public class ByDayModule {

    private ByDayContract.IByDayView mView;

    public ByDayModule(ByDayContract.IByDayView view) {
        this.mView = view;
    }

    @Provides
    public ByDayContract.IByDayView providerView() {
        return mView;
    }

    @Provides
    public ByDayContract.IByDayModel providerModel(Api api) {
        return new ByDayModel(api);
    }
}
