/*
 * Exposes the wallet-bank view passed in and a WalletBankModel over the injected Api. Here the
 * methods are named provideView and provideModel, and the model is bound as
 * WalletBankContract.WalletBankModel.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.WalletBankContract;
import com.cq.gdql.mvp.model.WalletBankModel;

import dagger.Provides;

@dagger.Module
public class WalletBankModule {

    private WalletBankContract.IWalletBankView view;

    public WalletBankModule(WalletBankContract.IWalletBankView view) {
        this.view = view;
    }

    @Provides
    public WalletBankContract.IWalletBankView provideView() {
        return view;
    }

    @Provides
    public WalletBankContract.WalletBankModel provideModel(Api api) {
        // Each request for the model builds a new WalletBankModel around the supplied Api.
        return new WalletBankModel(api);
    }
}
