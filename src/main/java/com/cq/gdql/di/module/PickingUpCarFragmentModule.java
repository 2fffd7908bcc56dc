/*
 * Dagger module for the picking-up-car fragment, which supplies the view instance given at
 * construction and a new PickingUpCarFragmentModel built on the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.PickingUpCarFragmentContract;
import com.cq.gdql.mvp.model.PickingUpCarFragmentModel;

import dagger.Provides;

@dagger.Module
public class PickingUpCarFragmentModule {

    /**
     * Returned unchanged; a null is caught only when a factory asks for it.
     */
    private PickingUpCarFragmentContract.IPickingUpCarFragmentView mView;

    public PickingUpCarFragmentModule(PickingUpCarFragmentContract.IPickingUpCarFragmentView view) {
        this.mView = view;
    }

    @Provides
    public PickingUpCarFragmentContract.IPickingUpCarFragmentView providerView() {
        return mView;
    }

    @Provides
    public PickingUpCarFragmentContract.IPickingUpCarFragmentModel providerModel(Api api) {
        return new PickingUpCarFragmentModel(api);
    }
}
