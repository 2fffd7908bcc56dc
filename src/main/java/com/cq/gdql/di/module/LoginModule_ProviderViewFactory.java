package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProviderViewFactory
    implements Factory<LoginContract.ILoginView> {
  private final LoginModule module;

  public LoginModule_ProviderViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.ILoginView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProviderViewFactory create(LoginModule module) {
    return new LoginModule_ProviderViewFactory(module);
  }

  public static LoginContract.ILoginView proxyProviderView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
