/*
 * Dagger module that ties CanceledFragmentContract to concrete objects: the view passed at
 * construction, and a CanceledFragmentModel built from the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.CanceledFragmentContract;
import com.cq.gdql.mvp.model.CanceledFragmentModel;

import dagger.Provides;

@dagger.Module
public class CanceledFragmentModule {

    private CanceledFragmentContract.ICanceledFragmentView mView;

    public CanceledFragmentModule(CanceledFragmentContract.ICanceledFragmentView view) {
        this.mView = view;
    }

    @Provides
    public CanceledFragmentContract.ICanceledFragmentView providerView() {
        return mView;
    }

    /**
     * Constructs a new model on each call, so each model request gets its own instance.
     */
    @Provides
    public CanceledFragmentContract.ICanceledFragmentModel providerModel(Api api) {
        return new CanceledFragmentModel(api);
    }
}
