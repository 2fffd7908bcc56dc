/*
 * Produces IByDayCarInfoModel instances by pulling an Api from its provider and handing it to
 * ByDayCarInfoModule.providerModel; the static proxy does the same with an Api passed in directly.
 * Both paths throw NullPointerException if the module returns null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ByDayCarInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ByDayCarInfoModule_ProviderModelFactory
    implements Factory<ByDayCarInfoContract.IByDayCarInfoModel> {
  private final ByDayCarInfoModule module;

  /**
   * Queried on every get(), so the provider's own scoping decides whether models share one Api.
   */
  private final Provider<Api> apiServiceProvider;

  public ByDayCarInfoModule_ProviderModelFactory(
      ByDayCarInfoModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ByDayCarInfoContract.IByDayCarInfoModel get() {
    // Each call builds a new ByDayCarInfoModel, because providerModel constructs one per call.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ByDayCarInfoModule_ProviderModelFactory create(
      ByDayCarInfoModule module, Provider<Api> apiServiceProvider) {
    return new ByDayCarInfoModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static ByDayCarInfoContract.IByDayCarInfoModel proxyProviderModel(
      ByDayCarInfoModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
