/*
 * Exposes WalletPingAnBankModule.providerModel as a Dagger Factory. get() asks apiServiceProvider
 * for an Api and has the module build the model, create() instantiates the factory, and
 * proxyProviderModel calls the module with an Api already at hand. Either path passes the result
 * through Preconditions.checkNotNull, so a null model throws NullPointerException carrying the
 * message shown.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.WalletPingAnBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletPingAnBankModule_ProviderModelFactory
    implements Factory<WalletPingAnBankContract.IWalletPingAnBankModel> {
  private final WalletPingAnBankModule module;

  private final Provider<Api> apiServiceProvider;

  public WalletPingAnBankModule_ProviderModelFactory(
      WalletPingAnBankModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalletPingAnBankContract.IWalletPingAnBankModel get() {
    // The Api is resolved and the module is invoked again on each get(); this class keeps no
    // model, and any reuse depends on the injected Provider.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletPingAnBankModule_ProviderModelFactory create(
      WalletPingAnBankModule module, Provider<Api> apiServiceProvider) {
    return new WalletPingAnBankModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link WalletPingAnBankModule#providerModel(Api)}. */
  public static WalletPingAnBankContract.IWalletPingAnBankModel proxyProviderModel(
      WalletPingAnBankModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
