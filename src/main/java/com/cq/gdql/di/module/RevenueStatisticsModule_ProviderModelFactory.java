/*
 * Turns RevenueStatisticsModule.providerModel into a Dagger Factory. get() obtains an Api from
 * apiServiceProvider and lets the module build the model, create() constructs the factory, and
 * proxyProviderModel runs the module method with a caller-supplied Api. Both routes pass the
 * result through Preconditions.checkNotNull, which throws NullPointerException with the given
 * message if the module returns null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.RevenueStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevenueStatisticsModule_ProviderModelFactory
    implements Factory<RevenueStatisticsContract.IRevenueStatisticsModel> {
  private final RevenueStatisticsModule module;

  private final Provider<Api> apiServiceProvider;

  public RevenueStatisticsModule_ProviderModelFactory(
      RevenueStatisticsModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RevenueStatisticsContract.IRevenueStatisticsModel get() {
    // Each get() performs a new Api lookup and a new module call; nothing is memoised here, so
    // instance sharing depends on the injected Provider.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RevenueStatisticsModule_ProviderModelFactory create(
      RevenueStatisticsModule module, Provider<Api> apiServiceProvider) {
    return new RevenueStatisticsModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link RevenueStatisticsModule#providerModel(Api)}. */
  public static RevenueStatisticsContract.IRevenueStatisticsModel proxyProviderModel(
      RevenueStatisticsModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
