/*
 * Dagger module that binds the ByTimeA view passed to its constructor and creates a ByTimeAModel
 * from the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ByTimeAContract;
import com.cq.gdql.mvp.model.ByTimeAModel;

import dagger.Provides;

@dagger.Module
public class ByTimeAModule {

    /**
     * Fixed for the module's lifetime; providerView returns this same reference.
     */
    private ByTimeAContract.IByTimeAView mView;

    public ByTimeAModule(ByTimeAContract.IByTimeAView view) {
        this.mView = view;
    }

    @Provides
    public ByTimeAContract.IByTimeAView providerView() {
        return mView;
    }

    @Provides
    public ByTimeAContract.IByTimeAModel providerModel(Api api) {
        return new ByTimeAModel(api);
    }
}
