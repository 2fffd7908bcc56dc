/*
 * Gives Dagger the registration view held by a RegisterModule; get calls provideView on each
 * request and rejects a null view with a NullPointerException.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideViewFactory
    implements Factory<RegisterContract.RegisterView> {
  private final RegisterModule module;

  public RegisterModule_ProvideViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.RegisterView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ProvideViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideViewFactory(module);
  }

  /**
   * Static counterpart of get that takes the module directly and applies the same null check.
   */
  public static RegisterContract.RegisterView proxyProvideView(RegisterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
