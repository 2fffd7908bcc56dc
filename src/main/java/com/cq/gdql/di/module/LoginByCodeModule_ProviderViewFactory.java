/*
 * Makes the code login view injectable through LoginByCodeModule.providerView, which returns the
 * view passed to the module's constructor.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.LoginByCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginByCodeModule_ProviderViewFactory
    implements Factory<LoginByCodeContract.ILoginByCodeView> {
  private final LoginByCodeModule module;

  public LoginByCodeModule_ProviderViewFactory(LoginByCodeModule module) {
    this.module = module;
  }

  @Override
  public LoginByCodeContract.ILoginByCodeView get() {
    // Fails fast with a NullPointerException when that view is null.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginByCodeModule_ProviderViewFactory create(LoginByCodeModule module) {
    return new LoginByCodeModule_ProviderViewFactory(module);
  }

  /**
   * Static form of get() that works on a given module.
   */
  public static LoginByCodeContract.ILoginByCodeView proxyProviderView(LoginByCodeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
