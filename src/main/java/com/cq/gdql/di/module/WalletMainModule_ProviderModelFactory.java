/*
 * Adapts WalletMainModule.providerModel to Dagger's Factory interface. get() resolves an Api
 * through apiServiceProvider and passes it to the module, create() returns a new factory, and
 * proxyProviderModel runs the module method with a caller-supplied Api. Preconditions.checkNotNull
 * guards both paths, so a null model becomes a NullPointerException with the given message.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.WalletMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletMainModule_ProviderModelFactory
    implements Factory<WalletMainContract.IWalletMainModel> {
  private final WalletMainModule module;

  private final Provider<Api> apiServiceProvider;

  public WalletMainModule_ProviderModelFactory(
      WalletMainModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalletMainContract.IWalletMainModel get() {
    // Every get() repeats the Api lookup and the module call, so successive calls yield distinct
    // models unless the Provider caches.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletMainModule_ProviderModelFactory create(
      WalletMainModule module, Provider<Api> apiServiceProvider) {
    return new WalletMainModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link WalletMainModule#providerModel(Api)}. */
  public static WalletMainContract.IWalletMainModel proxyProviderModel(
      WalletMainModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
