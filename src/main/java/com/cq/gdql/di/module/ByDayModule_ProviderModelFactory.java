package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ByDayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ByDayModule_ProviderModelFactory
    implements Factory<ByDayContract.IByDayModel> {
  private final ByDayModule module;

  private final Provider<Api> apiServiceProvider;

  public ByDayModule_ProviderModelFactory(
      ByDayModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ByDayContract.IByDayModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ByDayModule_ProviderModelFactory create(
      ByDayModule module, Provider<Api> apiServiceProvider) {
    return new ByDayModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static ByDayContract.IByDayModel proxyProviderModel(
      ByDayModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
