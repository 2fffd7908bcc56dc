/*
 * Returns the picking-up-car fragment view held by a PickingUpCarFragmentModule to Dagger. It asks
 * the module on each get call and refuses a null view with a NullPointerException.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.PickingUpCarFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickingUpCarFragmentModule_ProviderViewFactory
    implements Factory<PickingUpCarFragmentContract.IPickingUpCarFragmentView> {
  private final PickingUpCarFragmentModule module;

  public PickingUpCarFragmentModule_ProviderViewFactory(PickingUpCarFragmentModule module) {
    this.module = module;
  }

  @Override
  public PickingUpCarFragmentContract.IPickingUpCarFragmentView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the factory keeps the module for every later get.
   */
  public static PickingUpCarFragmentModule_ProviderViewFactory create(PickingUpCarFragmentModule module) {
    return new PickingUpCarFragmentModule_ProviderViewFactory(module);
  }

  /**
   * Static form of get: takes the module as an argument and applies the same message if
   * providerView returns null.
   */
  public static PickingUpCarFragmentContract.IPickingUpCarFragmentView proxyProviderView(PickingUpCarFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
