/*
 * Provides InfoListContract.InfoListModel: get() fetches an Api from apiProvider, passes it to
 * InfoListModule.provideModel and rejects a null result. There is no caching, so each call creates
 * a new InfoListModel.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.InfoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoListModule_ProvideModelFactory
    implements Factory<InfoListContract.InfoListModel> {
  private final InfoListModule module;

  /**
   * Queried inside get() on every call, not when the factory is built.
   */
  private final Provider<Api> apiProvider;

  public InfoListModule_ProvideModelFactory(
      InfoListModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InfoListContract.InfoListModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InfoListModule_ProvideModelFactory create(
      InfoListModule module, Provider<Api> apiProvider) {
    return new InfoListModule_ProvideModelFactory(module, apiProvider);
  }

  /**
   * Bypasses the Provider by taking an already resolved Api, then applies the same null check.
   */
  public static InfoListContract.InfoListModel proxyProvideModel(
      InfoListModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
