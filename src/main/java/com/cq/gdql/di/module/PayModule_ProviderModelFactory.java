/*
 * Produces PayContract models for Dagger by pulling an Api from the held provider and passing it
 * to PayModule.providerModel, throwing a NullPointerException if the module returns null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProviderModelFactory
    implements Factory<PayContract.IPayModel> {
  private final PayModule module;

  private final Provider<Api> apiServiceProvider;

  public PayModule_ProviderModelFactory(
      PayModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayContract.IPayModel get() {
    // The Api is fetched inside get, so each call may see a different Api instance depending on
    // how that provider is scoped, and each call builds a new model.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayModule_ProviderModelFactory create(
      PayModule module, Provider<Api> apiServiceProvider) {
    return new PayModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static PayContract.IPayModel proxyProviderModel(
      PayModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
