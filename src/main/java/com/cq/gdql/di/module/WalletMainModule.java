/*
 * Provides Dagger with the wallet-main view held since construction, and a WalletMainModel that
 * wraps the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.WalletMainContract;
import com.cq.gdql.mvp.model.WalletMainModel;

import dagger.Provides;

@dagger.Module
public class WalletMainModule {

    private WalletMainContract.IWalletMainView mView;

    public WalletMainModule(WalletMainContract.IWalletMainView view) {
        this.mView = view;
    }

    @Provides
    public WalletMainContract.IWalletMainView providerView() {
        return mView;
    }

    @Provides
    public WalletMainContract.IWalletMainModel providerModel(Api api) {
        // This method is unscoped, so each injection point gets its own model instance.
        return new WalletMainModel(api);
    }
}
