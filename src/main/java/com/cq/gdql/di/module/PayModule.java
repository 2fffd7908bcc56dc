/*
 * Dagger module for the pay screen that returns the view given to its constructor and builds a
 * fresh PayModel around the injected Api for each request.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.PayContract;
import com.cq.gdql.mvp.model.PayModel;

import dagger.Provides;

@dagger.Module
public class PayModule {

    private PayContract.IPayView mView;

    public PayModule(PayContract.IPayView view) {
        this.mView = view;
    }

    @Provides
    public PayContract.IPayView providerView() {
        return mView;
    }

    @Provides
    public PayContract.IPayModel providerModel(Api api) {
        return new PayModel(api);
    }
}
