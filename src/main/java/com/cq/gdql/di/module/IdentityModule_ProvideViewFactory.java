/*
 * Makes the identity view injectable by returning IdentityModule.provideView, which is the single
 * instance the module was built with.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.IdentityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityModule_ProvideViewFactory
    implements Factory<IdentityContract.IdentityView> {
  private final IdentityModule module;

  public IdentityModule_ProvideViewFactory(IdentityModule module) {
    this.module = module;
  }

  @Override
  public IdentityContract.IdentityView get() {
    // Fails with a NullPointerException when the module was given a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentityModule_ProvideViewFactory create(IdentityModule module) {
    return new IdentityModule_ProvideViewFactory(module);
  }

  /**
   * Static form of get() that works on a supplied module.
   */
  public static IdentityContract.IdentityView proxyProvideView(IdentityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
