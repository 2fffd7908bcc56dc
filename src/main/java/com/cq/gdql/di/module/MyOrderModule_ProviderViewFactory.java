/*
 * Exposes the view held by MyOrderModule, and every get() returns that same constructor-supplied
 * object.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProviderViewFactory
    implements Factory<MyOrderContract.IMyOrderView> {
  private final MyOrderModule module;

  public MyOrderModule_ProviderViewFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderContract.IMyOrderView get() {
    // Throws a NullPointerException if the module was given a null view.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrderModule_ProviderViewFactory create(MyOrderModule module) {
    return new MyOrderModule_ProviderViewFactory(module);
  }

  /**
   * Static lookup on a given module.
   */
  public static MyOrderContract.IMyOrderView proxyProviderView(MyOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
