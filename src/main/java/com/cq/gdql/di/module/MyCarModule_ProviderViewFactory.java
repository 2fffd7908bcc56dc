package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.MyCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCarModule_ProviderViewFactory
    implements Factory<MyCarContract.IMyCarView> {
  private final MyCarModule module;

  public MyCarModule_ProviderViewFactory(MyCarModule module) {
    this.module = module;
  }

  @Override
  public MyCarContract.IMyCarView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCarModule_ProviderViewFactory create(MyCarModule module) {
    return new MyCarModule_ProviderViewFactory(module);
  }

  public static MyCarContract.IMyCarView proxyProviderView(MyCarModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
