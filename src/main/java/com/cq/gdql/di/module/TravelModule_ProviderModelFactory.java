/*
 * Exposes TravelModule.providerModel as a Dagger Factory. get() fetches an Api from
 * apiServiceProvider and forwards it to the module, create() instantiates the factory, and
 * proxyProviderModel calls the module with an Api given directly. A null result on either path
 * triggers the NullPointerException raised by Preconditions.checkNotNull.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.TravelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TravelModule_ProviderModelFactory
    implements Factory<TravelContract.ITravelModel> {
  private final TravelModule module;

  private final Provider<Api> apiServiceProvider;

  public TravelModule_ProviderModelFactory(
      TravelModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TravelContract.ITravelModel get() {
    // The Api and the model are obtained again on each get(); this factory keeps no state beyond
    // its two fields.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TravelModule_ProviderModelFactory create(
      TravelModule module, Provider<Api> apiServiceProvider) {
    return new TravelModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link TravelModule#providerModel(Api)}. */
  public static TravelContract.ITravelModel proxyProviderModel(
      TravelModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
