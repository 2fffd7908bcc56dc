/*
 * Builds IByLongTimeModel values by asking its Api provider for an Api and passing it to
 * ByLongTimeModule.providerModel; proxyProviderModel skips the provider and takes the Api as an
 * argument. A null result from the module raises NullPointerException with the given message.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ByLongTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ByLongTimeModule_ProviderModelFactory
    implements Factory<ByLongTimeContract.IByLongTimeModel> {
  private final ByLongTimeModule module;

  private final Provider<Api> apiServiceProvider;

  public ByLongTimeModule_ProviderModelFactory(
      ByLongTimeModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ByLongTimeContract.IByLongTimeModel get() {
    // The Api is fetched before providerModel runs, so a failing Api provider stops the call
    // before any model is built.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ByLongTimeModule_ProviderModelFactory create(
      ByLongTimeModule module, Provider<Api> apiServiceProvider) {
    return new ByLongTimeModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static ByLongTimeContract.IByLongTimeModel proxyProviderModel(
      ByLongTimeModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
