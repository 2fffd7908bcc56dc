/*
 * Dagger module that supplies CarBrandContract's view, set once in the constructor, and a
 * CarBrandModel made from the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.CarBrandContract;

import dagger.Provides;

@dagger.Module
public class CarBrandModule {

    private CarBrandContract.CarBrandView mView;

    public CarBrandModule(CarBrandContract.CarBrandView view) {
        this.mView = view;
    }

    @Provides
    public CarBrandContract.CarBrandView provideView() {
        return mView;
    }

    /**
     * Builds a new model on each call.
     */
    @Provides
    public CarBrandContract.CarBrandModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.CarBrandModel(api);
    }
}
