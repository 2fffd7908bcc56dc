package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProviderModelFactory
    implements Factory<LoginContract.ILoginModel> {
  private final LoginModule module;

  private final Provider<Api> apiServiceProvider;

  public LoginModule_ProviderModelFactory(
      LoginModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginContract.ILoginModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProviderModelFactory create(
      LoginModule module, Provider<Api> apiServiceProvider) {
    return new LoginModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static LoginContract.ILoginModel proxyProviderModel(
      LoginModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
