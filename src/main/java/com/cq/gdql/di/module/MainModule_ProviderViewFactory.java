package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProviderViewFactory
    implements Factory<MainContract.IMainView> {
  private final MainModule module;

  public MainModule_ProviderViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.IMainView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProviderViewFactory create(MainModule module) {
    return new MainModule_ProviderViewFactory(module);
  }

  public static MainContract.IMainView proxyProviderView(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
