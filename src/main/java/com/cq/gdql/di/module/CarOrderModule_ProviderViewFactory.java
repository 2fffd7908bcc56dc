package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.CarOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarOrderModule_ProviderViewFactory
    implements Factory<CarOrderContract.ICarOrderView> {
  private final CarOrderModule module;

  public CarOrderModule_ProviderViewFactory(CarOrderModule module) {
    this.module = module;
  }

  @Override
  public CarOrderContract.ICarOrderView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarOrderModule_ProviderViewFactory create(CarOrderModule module) {
    return new CarOrderModule_ProviderViewFactory(module);
  }

  public static CarOrderContract.ICarOrderView proxyProviderView(CarOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
