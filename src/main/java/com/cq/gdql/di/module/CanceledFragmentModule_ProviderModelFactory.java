/*
 * Turns CanceledFragmentModule.providerModel into a Factory: get() pulls an Api from its provider
 * and passes it on, and proxyProviderModel calls the module directly with a given Api. Either path
 * throws NullPointerException with the stated message if the module returns null, so callers never
 * receive a null model.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.CanceledFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CanceledFragmentModule_ProviderModelFactory
    implements Factory<CanceledFragmentContract.ICanceledFragmentModel> {
  private final CanceledFragmentModule module;

  /**
   * Consulted on every get(); the provider's own scoping decides whether models share an Api.
   */
  private final Provider<Api> apiServiceProvider;

  public CanceledFragmentModule_ProviderModelFactory(
      CanceledFragmentModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CanceledFragmentContract.ICanceledFragmentModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only pairs the module with the provider; no Api is fetched until get().
   */
  public static CanceledFragmentModule_ProviderModelFactory create(
      CanceledFragmentModule module, Provider<Api> apiServiceProvider) {
    return new CanceledFragmentModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static CanceledFragmentContract.ICanceledFragmentModel proxyProviderModel(
      CanceledFragmentModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
