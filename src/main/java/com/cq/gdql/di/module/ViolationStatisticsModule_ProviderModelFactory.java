/*
 * Turns ViolationStatisticsModule.providerModel into a Dagger Factory. get() obtains an Api from
 * apiServiceProvider and lets the module create the model, create() builds the factory, and
 * proxyProviderModel invokes the module with a caller-provided Api. Each route checks the result
 * with Preconditions.checkNotNull, which throws NullPointerException with the given message when
 * the module returns null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ViolationStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViolationStatisticsModule_ProviderModelFactory
    implements Factory<ViolationStatisticsContract.IViolationStatisticsModel> {
  private final ViolationStatisticsModule module;

  private final Provider<Api> apiServiceProvider;

  public ViolationStatisticsModule_ProviderModelFactory(
      ViolationStatisticsModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ViolationStatisticsContract.IViolationStatisticsModel get() {
    // A new Api lookup and module call happen on every get(), so this factory holds no model;
    // whether the Api is shared is up to the Provider passed in.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViolationStatisticsModule_ProviderModelFactory create(
      ViolationStatisticsModule module, Provider<Api> apiServiceProvider) {
    return new ViolationStatisticsModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link ViolationStatisticsModule#providerModel(Api)}. */
  public static ViolationStatisticsContract.IViolationStatisticsModel proxyProviderModel(
      ViolationStatisticsModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
