/*
 * Gives Dagger the using-car fragment view held by a UsingCarFragmentModule, delegating to
 * providerView on every get and failing with a NullPointerException when it returns null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.UsingCarFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsingCarFragmentModule_ProviderViewFactory
    implements Factory<UsingCarFragmentContract.IUsingCarFragmentView> {
  private final UsingCarFragmentModule module;

  public UsingCarFragmentModule_ProviderViewFactory(UsingCarFragmentModule module) {
    this.module = module;
  }

  @Override
  public UsingCarFragmentContract.IUsingCarFragmentView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UsingCarFragmentModule_ProviderViewFactory create(UsingCarFragmentModule module) {
    return new UsingCarFragmentModule_ProviderViewFactory(module);
  }

  /**
   * Static form of get for code that has the module but no factory; behaviour on null is
   * identical.
   */
  public static UsingCarFragmentContract.IUsingCarFragmentView proxyProviderView(UsingCarFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
