/*
 * Dagger factory for PaymentPresenter. It keeps a model provider and a view provider, and get()
 * pulls a value from each to construct the presenter.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.PaymentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
    private final Provider<PaymentContract.IPaymentModel> iPaymentModelProvider;

    private final Provider<PaymentContract.IPaymentView> iPaymentViewProvider;

    public PaymentPresenter_Factory(
            Provider<PaymentContract.IPaymentModel> iPaymentModelProvider,
            Provider<PaymentContract.IPaymentView> iPaymentViewProvider) {
        this.iPaymentModelProvider = iPaymentModelProvider;
        this.iPaymentViewProvider = iPaymentViewProvider;
    }

    /**
     * Both providers are queried on every call, so each get() yields a new PaymentPresenter and
     * nothing is reused between calls.
     */
    @Override
    public PaymentPresenter get() {
        return new PaymentPresenter(iPaymentModelProvider.get(), iPaymentViewProvider.get());
    }

    /**
     * Static helper that wraps the two providers in a new factory, the same as using the
     * constructor directly.
     */
    public static PaymentPresenter_Factory create(
            Provider<PaymentContract.IPaymentModel> iPaymentModelProvider,
            Provider<PaymentContract.IPaymentView> iPaymentViewProvider) {
        return new PaymentPresenter_Factory(iPaymentModelProvider, iPaymentViewProvider);
    }
}
