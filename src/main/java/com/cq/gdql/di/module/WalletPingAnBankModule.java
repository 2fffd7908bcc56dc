/*
 * Lets Dagger inject the Ping An bank wallet view given to the constructor, and a
 * WalletPingAnBankModel constructed from the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.WalletPingAnBankContract;
import com.cq.gdql.mvp.model.WalletPingAnBankModel;

import dagger.Provides;

@dagger.Module
public class WalletPingAnBankModule {

    private WalletPingAnBankContract.IWalletPingAnBankView mView;

    /**
     * The view is stored as passed, and providerView hands back that same reference every time it
     * is called.
     */
    public WalletPingAnBankModule(WalletPingAnBankContract.IWalletPingAnBankView view) {
        this.mView = view;
    }

    @Provides
    public WalletPingAnBankContract.IWalletPingAnBankView providerView() {
        return this.mView;
    }

    @Provides
    public WalletPingAnBankContract.IWalletPingAnBankModel providerModel(Api api) {
        return new WalletPingAnBankModel(api);
    }
}
