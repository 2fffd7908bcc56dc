/*
 * Dagger module that binds EarningPresentationContract's view, fixed when the module is
 * constructed, and builds an EarningPresentationModel from the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.EarningPresentationContract;
import com.cq.gdql.mvp.model.EarningPresentationModel;

import dagger.Provides;

@dagger.Module
public class EarningPresentationModule {

    /**
     * Set only by the constructor and returned unchanged by providerView, so every request sees
     * this one view.
     */
    private EarningPresentationContract.IEarningPresentationView mView;

    public EarningPresentationModule(EarningPresentationContract.IEarningPresentationView view) {
        this.mView = view;
    }

    @Provides
    public EarningPresentationContract.IEarningPresentationView providerView() {
        return mView;
    }

    @Provides
    public EarningPresentationContract.IEarningPresentationModel providerModel(Api api) {
        return new EarningPresentationModel(api);
    }
}
