/*
 * Lets Dagger obtain the online-business view from an OnlineBusinessModule. Each get call asks the
 * module's providerView again and fails fast with a NullPointerException if it yields null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.OnlineBusinessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineBusinessModule_ProviderViewFactory
    implements Factory<OnlineBusinessContract.IOnlineBusinessView> {
  private final OnlineBusinessModule module;

  public OnlineBusinessModule_ProviderViewFactory(OnlineBusinessModule module) {
    this.module = module;
  }

  @Override
  public OnlineBusinessContract.IOnlineBusinessView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlineBusinessModule_ProviderViewFactory create(OnlineBusinessModule module) {
    return new OnlineBusinessModule_ProviderViewFactory(module);
  }

  /**
   * Makes the same null-checked call as get, but on a module passed in directly, so callers need
   * no factory instance.
   */
  public static OnlineBusinessContract.IOnlineBusinessView proxyProviderView(OnlineBusinessModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
