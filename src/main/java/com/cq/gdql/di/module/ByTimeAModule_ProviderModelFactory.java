/*
 * Creates IByTimeAModel objects: get() takes an Api from the stored provider and calls
 * ByTimeAModule.providerModel, while proxyProviderModel makes the same call with an Api the caller
 * supplies. Both reject a null result with NullPointerException.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ByTimeAContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ByTimeAModule_ProviderModelFactory
    implements Factory<ByTimeAContract.IByTimeAModel> {
  private final ByTimeAModule module;

  /**
   * Not read at construction; each get() asks it again for an Api.
   */
  private final Provider<Api> apiServiceProvider;

  public ByTimeAModule_ProviderModelFactory(
      ByTimeAModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ByTimeAContract.IByTimeAModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ByTimeAModule_ProviderModelFactory create(
      ByTimeAModule module, Provider<Api> apiServiceProvider) {
    return new ByTimeAModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Needs no provider, so the caller supplies the Api itself.
   */
  public static ByTimeAContract.IByTimeAModel proxyProviderModel(
      ByTimeAModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
