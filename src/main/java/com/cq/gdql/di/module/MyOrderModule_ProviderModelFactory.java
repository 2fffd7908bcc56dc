/*
 * Provides MyOrderContract.IMyOrderModel by fetching an Api from apiServiceProvider and passing it
 * to MyOrderModule.providerModel. No caching happens here, so each get() builds a separate
 * MyOrderModel.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderModule_ProviderModelFactory
    implements Factory<MyOrderContract.IMyOrderModel> {
  private final MyOrderModule module;

  private final Provider<Api> apiServiceProvider;

  public MyOrderModule_ProviderModelFactory(
      MyOrderModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyOrderContract.IMyOrderModel get() {
    // Rejects a null model with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrderModule_ProviderModelFactory create(
      MyOrderModule module, Provider<Api> apiServiceProvider) {
    return new MyOrderModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Skips the Provider and uses the given Api, with the same check.
   */
  public static MyOrderContract.IMyOrderModel proxyProviderModel(
      MyOrderModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
