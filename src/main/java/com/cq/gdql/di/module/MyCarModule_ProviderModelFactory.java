package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.MyCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCarModule_ProviderModelFactory
    implements Factory<MyCarContract.IMyCarModel> {
  private final MyCarModule module;

  private final Provider<Api> apiServiceProvider;

  public MyCarModule_ProviderModelFactory(
      MyCarModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyCarContract.IMyCarModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCarModule_ProviderModelFactory create(
      MyCarModule module, Provider<Api> apiServiceProvider) {
    return new MyCarModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static MyCarContract.IMyCarModel proxyProviderModel(
      MyCarModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
