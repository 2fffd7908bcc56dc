package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.CarInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarInfoModule_ProvideModelFactory
    implements Factory<CarInfoContract.CarInfoModel> {
  private final CarInfoModule module;

  private final Provider<Api> apiProvider;

  public CarInfoModule_ProvideModelFactory(
      CarInfoModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CarInfoContract.CarInfoModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarInfoModule_ProvideModelFactory create(
      CarInfoModule module, Provider<Api> apiProvider) {
    return new CarInfoModule_ProvideModelFactory(module, apiProvider);
  }

  public static CarInfoContract.CarInfoModel proxyProvideModel(
      CarInfoModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
