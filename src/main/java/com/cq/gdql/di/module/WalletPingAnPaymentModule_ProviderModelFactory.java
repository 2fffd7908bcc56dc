/*
 * Supplies the wallet payment model to a Dagger graph. get() pulls an Api from the injected
 * provider and passes it to the module's providerModel, and the result must not be null. create
 * builds a factory from a module and a provider, and proxyProviderModel runs the same null-checked
 * call with an Api the caller already holds.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.WalletPingAnPaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletPingAnPaymentModule_ProviderModelFactory implements Factory<WalletPingAnPaymentContract.IWalletPingAnPaymentModel> {
    private final Provider<Api> apiServiceProvider;
    private final WalletPingAnPaymentModule module;

    public WalletPingAnPaymentModule_ProviderModelFactory(WalletPingAnPaymentModule module, Provider<Api> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public WalletPingAnPaymentContract.IWalletPingAnPaymentModel get() {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when
        // providerModel returns null, so get() never hands back null.
        return Preconditions.checkNotNull(
                module.providerModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletPingAnPaymentModule_ProviderModelFactory create(WalletPingAnPaymentModule module, Provider<Api> apiServiceProvider) {
        return new WalletPingAnPaymentModule_ProviderModelFactory(module, apiServiceProvider);
    }

    /**
     * Works like get() but takes a ready Api instead of fetching one from the provider, so no
     * Provider is involved.
     */
    public static WalletPingAnPaymentContract.IWalletPingAnPaymentModel proxyProviderModel(WalletPingAnPaymentModule instance, Api apiService) {
        return Preconditions.checkNotNull(
                instance.providerModel(apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
