/*
 * Dagger factory for PickingUpCarFragmentPresenter. It holds a provider for the fragment's model
 * and one for its view. get() reads both providers each time and builds a fresh presenter, and
 * create is a static shortcut for the constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.PickingUpCarFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickingUpCarFragmentPresenter_Factory
        implements Factory<PickingUpCarFragmentPresenter> {
    /**
     * Read on every get(), so this provider controls whether presenters share a model instance.
     */
    private final Provider<PickingUpCarFragmentContract.IPickingUpCarFragmentModel>
            iPickingUpCarFragmentModelProvider;

    /**
     * Likewise read per get(); the view it supplies becomes the presenter's mView.
     */
    private final Provider<PickingUpCarFragmentContract.IPickingUpCarFragmentView>
            iPickingUpCarFragmentViewProvider;

    public PickingUpCarFragmentPresenter_Factory(
            Provider<PickingUpCarFragmentContract.IPickingUpCarFragmentModel>
                    iPickingUpCarFragmentModelProvider,
            Provider<PickingUpCarFragmentContract.IPickingUpCarFragmentView>
                    iPickingUpCarFragmentViewProvider) {
        this.iPickingUpCarFragmentModelProvider = iPickingUpCarFragmentModelProvider;
        this.iPickingUpCarFragmentViewProvider = iPickingUpCarFragmentViewProvider;
    }

    /**
     * Constructs a new presenter on each call; providers are asked in model-then-view order,
     * matching the presenter constructor's parameters.
     */
    @Override
    public PickingUpCarFragmentPresenter get() {
        return new PickingUpCarFragmentPresenter(
                iPickingUpCarFragmentModelProvider.get(), iPickingUpCarFragmentViewProvider.get());
    }

    /**
     * Static creator that simply wraps the given providers; it does no extra setup.
     */
    public static PickingUpCarFragmentPresenter_Factory create(
            Provider<PickingUpCarFragmentContract.IPickingUpCarFragmentModel>
                    iPickingUpCarFragmentModelProvider,
            Provider<PickingUpCarFragmentContract.IPickingUpCarFragmentView>
                    iPickingUpCarFragmentViewProvider) {
        return new PickingUpCarFragmentPresenter_Factory(
                iPickingUpCarFragmentModelProvider, iPickingUpCarFragmentViewProvider);
    }
}
