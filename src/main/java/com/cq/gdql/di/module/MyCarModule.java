package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.MyCarContract;
import com.cq.gdql.mvp.model.MyCarModel;

import dagger.Provides;

@dagger.Module
public class MyCarModule {

    private MyCarContract.IMyCarView mView;

    public MyCarModule(MyCarContract.IMyCarView view) {
        this.mView = view;
    }

    @Provides
    public MyCarContract.IMyCarView providerView() {
        return mView;
    }

    @Provides
    public MyCarContract.IMyCarModel providerModel(Api api) {
        return new MyCarModel(api);
    }
}
