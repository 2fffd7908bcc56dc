/*
 * Supplies NetWorkDotContract.NetWorkDotModel by getting an Api from apiProvider and passing it to
 * NetWorkDotModule.provideModel. get() stores nothing, so repeated calls construct separate
 * NetWorkDotModel objects.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.NetWorkDotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetWorkDotModule_ProvideModelFactory
    implements Factory<NetWorkDotContract.NetWorkDotModel> {
  private final NetWorkDotModule module;

  /**
   * Resolved in get() each time, not at construction.
   */
  private final Provider<Api> apiProvider;

  public NetWorkDotModule_ProvideModelFactory(
      NetWorkDotModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NetWorkDotContract.NetWorkDotModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetWorkDotModule_ProvideModelFactory create(
      NetWorkDotModule module, Provider<Api> apiProvider) {
    return new NetWorkDotModule_ProvideModelFactory(module, apiProvider);
  }

  /**
   * Static variant that takes a resolved Api, with the same null check.
   */
  public static NetWorkDotContract.NetWorkDotModel proxyProvideModel(
      NetWorkDotModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
