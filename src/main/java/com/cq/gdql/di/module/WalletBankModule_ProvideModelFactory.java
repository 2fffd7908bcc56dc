/*
 * Wraps WalletBankModule.provideModel as a Dagger Factory. get() takes an Api from apiProvider and
 * forwards it to the module, create() constructs the factory, and proxyProvideModel calls the
 * module with an Api supplied directly. Both paths reject a null result through
 * Preconditions.checkNotNull, which throws NullPointerException with the stated message.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.WalletBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletBankModule_ProvideModelFactory
    implements Factory<WalletBankContract.WalletBankModel> {
  private final WalletBankModule module;

  private final Provider<Api> apiProvider;

  public WalletBankModule_ProvideModelFactory(
      WalletBankModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletBankContract.WalletBankModel get() {
    // The Api and the model are fetched anew on each get(); nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletBankModule_ProvideModelFactory create(
      WalletBankModule module, Provider<Api> apiProvider) {
    return new WalletBankModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link WalletBankModule#provideModel(Api)}. */
  public static WalletBankContract.WalletBankModel proxyProvideModel(
      WalletBankModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
