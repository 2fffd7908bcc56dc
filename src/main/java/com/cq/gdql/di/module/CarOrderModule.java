package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.CarOrderContract;
import com.cq.gdql.mvp.model.CarOrderModel;

import dagger.Provides;

@dagger.Module
public class CarOrderModule {

    private CarOrderContract.ICarOrderView mView;

    public CarOrderModule(CarOrderContract.ICarOrderView view) {
        this.mView = view;
    }

    @Provides
    public CarOrderContract.ICarOrderView providerView() {
        return mView;
    }

    @Provides
    public CarOrderContract.ICarOrderModel providerModel(Api api) {
        return new CarOrderModel(api);
    }
}
