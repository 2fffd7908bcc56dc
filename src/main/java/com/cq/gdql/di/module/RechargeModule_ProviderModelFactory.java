/*
 * Produces recharge models for Dagger by taking an Api from the stored provider and feeding it to
 * RechargeModule.providerModel; a null model triggers a NullPointerException.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeModule_ProviderModelFactory
    implements Factory<RechargeContract.IRechargeModel> {
  private final RechargeModule module;

  private final Provider<Api> apiServiceProvider;

  public RechargeModule_ProviderModelFactory(
      RechargeModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RechargeContract.IRechargeModel get() {
    // No caching: two get calls yield two separate RechargeModel objects because the module builds
    // a new one each time.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RechargeModule_ProviderModelFactory create(
      RechargeModule module, Provider<Api> apiServiceProvider) {
    return new RechargeModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold an Api.
   */
  public static RechargeContract.IRechargeModel proxyProviderModel(
      RechargeModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
