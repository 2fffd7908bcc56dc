/*
 * Dagger factory for PayPresenter. It holds one provider for the model and one for the view, and
 * each get() asks both providers again and builds a new presenter from the two values.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.PayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
    private final Provider<PayContract.IPayModel> iPayModelProvider;

    private final Provider<PayContract.IPayView> iPayViewProvider;

    public PayPresenter_Factory(
            Provider<PayContract.IPayModel> iPayModelProvider, Provider<PayContract.IPayView> iPayViewProvider) {
        this.iPayModelProvider = iPayModelProvider;
        this.iPayViewProvider = iPayViewProvider;
    }

    /**
     * No instance is cached here; repeated calls give distinct presenters unless the providers
     * themselves return shared objects.
     */
    @Override
    public PayPresenter get() {
        return new PayPresenter(iPayModelProvider.get(), iPayViewProvider.get());
    }

    /**
     * Static shortcut equal to calling the constructor with the same two providers.
     */
    public static PayPresenter_Factory create(
            Provider<PayContract.IPayModel> iPayModelProvider, Provider<PayContract.IPayView> iPayViewProvider) {
        return new PayPresenter_Factory(iPayModelProvider, iPayViewProvider);
    }
}
