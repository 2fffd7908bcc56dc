package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.CarInfoContract;

import dagger.Provides;

@dagger.Module
public class CarInfoModule {

    private CarInfoContract.CarInfoView mView;

    public CarInfoModule(CarInfoContract.CarInfoView view) {
        this.mView = view;
    }

    @Provides
    public CarInfoContract.CarInfoView provideView() {
        return mView;
    }

    @Provides
    public CarInfoContract.CarInfoModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.CarInfoModel(api);
    }
}
