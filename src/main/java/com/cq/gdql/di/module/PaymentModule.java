/*
 * Dagger module for the payment screen. providerView returns the view captured by the constructor,
 * and providerModel wraps the injected Api in a new PaymentModel every time it is called.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.PaymentContract;
import com.cq.gdql.mvp.model.PaymentModel;

import dagger.Provides;

@dagger.Module
public class PaymentModule {

    private PaymentContract.IPaymentView mView;

    public PaymentModule(PaymentContract.IPaymentView view) {
        this.mView = view;
    }

    @Provides
    public PaymentContract.IPaymentView providerView() {
        return mView;
    }

    @Provides
    public PaymentContract.IPaymentModel providerModel(Api api) {
        return new PaymentModel(api);
    }
}
