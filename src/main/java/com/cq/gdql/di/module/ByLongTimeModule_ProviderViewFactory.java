/*
 * Wraps a ByLongTimeModule so its stored view can be fetched as a Factory. It returns the same
 * view each time and throws NullPointerException if that view is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.ByLongTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ByLongTimeModule_ProviderViewFactory
    implements Factory<ByLongTimeContract.IByLongTimeView> {
  private final ByLongTimeModule module;

  public ByLongTimeModule_ProviderViewFactory(ByLongTimeModule module) {
    this.module = module;
  }

  @Override
  public ByLongTimeContract.IByLongTimeView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; the view is not read until get() is called, so a null view surfaces
   * then and not here.
   */
  public static ByLongTimeModule_ProviderViewFactory create(ByLongTimeModule module) {
    return new ByLongTimeModule_ProviderViewFactory(module);
  }

  public static ByLongTimeContract.IByLongTimeView proxyProviderView(ByLongTimeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
