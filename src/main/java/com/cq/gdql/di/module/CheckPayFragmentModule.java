/*
 * Dagger module that binds CheckPayFragmentContract to the view given at construction and to a
 * CheckPayFragmentModel built from the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.CheckPayFragmentContract;
import com.cq.gdql.mvp.model.CheckPayFragmentModel;

import dagger.Provides;

@dagger.Module
public class CheckPayFragmentModule {

    private CheckPayFragmentContract.ICheckPayFragmentView mView;

    public CheckPayFragmentModule(CheckPayFragmentContract.ICheckPayFragmentView view) {
        this.mView = view;
    }

    @Provides
    public CheckPayFragmentContract.ICheckPayFragmentView providerView() {
        return mView;
    }

    /**
     * The Api comes from the component's binding for Api; a new model is built on each call.
     */
    @Provides
    public CheckPayFragmentContract.ICheckPayFragmentModel providerModel(Api api) {
        return new CheckPayFragmentModel(api);
    }
}
