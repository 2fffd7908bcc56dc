package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.ByDayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ByDayModule_ProviderViewFactory
    implements Factory<ByDayContract.IByDayView> {
  private final ByDayModule module;

  public ByDayModule_ProviderViewFactory(ByDayModule module) {
    this.module = module;
  }

  @Override
  public ByDayContract.IByDayView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ByDayModule_ProviderViewFactory create(ByDayModule module) {
    return new ByDayModule_ProviderViewFactory(module);
  }

  public static ByDayContract.IByDayView proxyProviderView(ByDayModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
