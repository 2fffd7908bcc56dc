package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.CarOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarOrderModule_ProviderModelFactory
    implements Factory<CarOrderContract.ICarOrderModel> {
  private final CarOrderModule module;

  private final Provider<Api> apiServiceProvider;

  public CarOrderModule_ProviderModelFactory(
      CarOrderModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CarOrderContract.ICarOrderModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarOrderModule_ProviderModelFactory create(
      CarOrderModule module, Provider<Api> apiServiceProvider) {
    return new CarOrderModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static CarOrderContract.ICarOrderModel proxyProviderModel(
      CarOrderModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
