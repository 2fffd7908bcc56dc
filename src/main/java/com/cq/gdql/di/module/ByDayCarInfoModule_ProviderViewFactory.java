/*
 * Exposes the view stored in a ByDayCarInfoModule as a Factory. Both get() and the static proxy
 * return that same instance on every call and throw NullPointerException when it is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.ByDayCarInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ByDayCarInfoModule_ProviderViewFactory
    implements Factory<ByDayCarInfoContract.IByDayCarInfoView> {
  private final ByDayCarInfoModule module;

  public ByDayCarInfoModule_ProviderViewFactory(ByDayCarInfoModule module) {
    this.module = module;
  }

  @Override
  public ByDayCarInfoContract.IByDayCarInfoView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ByDayCarInfoModule_ProviderViewFactory create(ByDayCarInfoModule module) {
    return new ByDayCarInfoModule_ProviderViewFactory(module);
  }

  /**
   * Lets a caller that has only the module instance obtain the view without building a factory.
   */
  public static ByDayCarInfoContract.IByDayCarInfoView proxyProviderView(ByDayCarInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
