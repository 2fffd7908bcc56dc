/*
 * Supplies Dagger with the Ping An payment wallet view passed in at construction, and a
 * WalletPingAnPaymentModel built around the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.WalletPingAnPaymentContract;
import com.cq.gdql.mvp.model.WalletPingAnPaymentModel;

import dagger.Provides;

@dagger.Module
public class WalletPingAnPaymentModule {

    private WalletPingAnPaymentContract.IWalletPingAnPaymentView mView;

    public WalletPingAnPaymentModule(WalletPingAnPaymentContract.IWalletPingAnPaymentView view) {
        this.mView = view;
    }

    @Provides
    public WalletPingAnPaymentContract.IWalletPingAnPaymentView providerView() {
        return mView;
    }

    @Provides
    public WalletPingAnPaymentContract.IWalletPingAnPaymentModel providerModel(Api api) {
        // No scope annotation is present, so every request for the model creates a new
        // WalletPingAnPaymentModel from the given Api.
        return new WalletPingAnPaymentModel(api);
    }
}
