/*
 * Supplies IEarningPresentationModel objects by sending an Api to
 * EarningPresentationModule.providerModel; get() takes the Api from apiServiceProvider, and
 * proxyProviderModel takes it from its argument. A null model from the module is turned into
 * NullPointerException with the shown message, so neither path returns null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.EarningPresentationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarningPresentationModule_ProviderModelFactory
    implements Factory<EarningPresentationContract.IEarningPresentationModel> {
  private final EarningPresentationModule module;

  /**
   * Asked for an Api on each get(); the provider's own scoping decides whether models share one.
   */
  private final Provider<Api> apiServiceProvider;

  public EarningPresentationModule_ProviderModelFactory(
      EarningPresentationModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EarningPresentationContract.IEarningPresentationModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EarningPresentationModule_ProviderModelFactory create(
      EarningPresentationModule module, Provider<Api> apiServiceProvider) {
    return new EarningPresentationModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Bypasses the provider entirely; the caller must pass the Api.
   */
  public static EarningPresentationContract.IEarningPresentationModel proxyProviderModel(
      EarningPresentationModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
