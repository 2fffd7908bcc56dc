package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.CarInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarInfoModule_ProvideViewFactory
    implements Factory<CarInfoContract.CarInfoView> {
  private final CarInfoModule module;

  public CarInfoModule_ProvideViewFactory(CarInfoModule module) {
    this.module = module;
  }

  @Override
  public CarInfoContract.CarInfoView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarInfoModule_ProvideViewFactory create(CarInfoModule module) {
    return new CarInfoModule_ProvideViewFactory(module);
  }

  public static CarInfoContract.CarInfoView proxyProvideView(CarInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
