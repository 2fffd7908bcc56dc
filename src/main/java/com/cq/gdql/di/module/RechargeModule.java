/*
 * Dagger module for the recharge screen. providerView returns the view passed to the constructor,
 * while providerModel creates a new RechargeModel from the injected Api on each call.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.RechargeContract;
import com.cq.gdql.mvp.model.RechargeModel;

import dagger.Provides;

@dagger.Module
public class RechargeModule {

    private RechargeContract.IRechargeView mView;

    public RechargeModule(RechargeContract.IRechargeView view) {
        this.mView = view;
    }

    @Provides
    public RechargeContract.IRechargeView providerView() {
        return mView;
    }

    @Provides
    public RechargeContract.IRechargeModel providerModel(Api api) {
        return new RechargeModel(api);
    }
}
