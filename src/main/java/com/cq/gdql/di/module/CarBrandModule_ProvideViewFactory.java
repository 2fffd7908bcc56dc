/*
 * Gives Factory access to the CarBrandView stored in a CarBrandModule. Both get() and
 * proxyProvideView return that one view and throw NullPointerException if it is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.CarBrandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarBrandModule_ProvideViewFactory
    implements Factory<CarBrandContract.CarBrandView> {
  private final CarBrandModule module;

  public CarBrandModule_ProvideViewFactory(CarBrandModule module) {
    this.module = module;
  }

  @Override
  public CarBrandContract.CarBrandView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Captures the module only; the view is read lazily when get() runs.
   */
  public static CarBrandModule_ProvideViewFactory create(CarBrandModule module) {
    return new CarBrandModule_ProvideViewFactory(module);
  }

  public static CarBrandContract.CarBrandView proxyProvideView(CarBrandModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
