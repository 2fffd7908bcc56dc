/*
 * Dagger module for one screen that hands out the view fixed at construction and a new
 * ByLongTimeModel built on the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ByLongTimeContract;
import com.cq.gdql.mvp.model.ByLongTimeModel;

import dagger.Provides;

@dagger.Module
public class ByLongTimeModule {

    private ByLongTimeContract.IByLongTimeView mView;

    public ByLongTimeModule(ByLongTimeContract.IByLongTimeView view) {
        this.mView = view;
    }

    @Provides
    public ByLongTimeContract.IByLongTimeView providerView() {
        return mView;
    }

    /**
     * Returns a fresh model on each call; nothing here caches it.
     */
    @Provides
    public ByLongTimeContract.IByLongTimeModel providerModel(Api api) {
        return new ByLongTimeModel(api);
    }
}
