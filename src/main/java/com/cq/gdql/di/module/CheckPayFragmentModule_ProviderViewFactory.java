/*
 * Returns the ICheckPayFragmentView stored in a CheckPayFragmentModule, either through
 * Factory.get() or the static proxy. Every call yields the same view, and a null view raises
 * NullPointerException with the stated message.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.CheckPayFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckPayFragmentModule_ProviderViewFactory
    implements Factory<CheckPayFragmentContract.ICheckPayFragmentView> {
  private final CheckPayFragmentModule module;

  public CheckPayFragmentModule_ProviderViewFactory(CheckPayFragmentModule module) {
    this.module = module;
  }

  @Override
  public CheckPayFragmentContract.ICheckPayFragmentView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckPayFragmentModule_ProviderViewFactory create(CheckPayFragmentModule module) {
    return new CheckPayFragmentModule_ProviderViewFactory(module);
  }

  /**
   * Static form of get(): it takes the module as an argument, so no factory object is needed.
   */
  public static CheckPayFragmentContract.ICheckPayFragmentView proxyProviderView(CheckPayFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
