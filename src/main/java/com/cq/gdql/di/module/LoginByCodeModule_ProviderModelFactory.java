/*
 * Provides LoginByCodeContract.ILoginByCodeModel by taking an Api from apiServiceProvider and
 * passing it to LoginByCodeModule.providerModel. get() does not cache, and that module method
 * constructs a new LoginByCodeModel each time, so every get() returns a distinct model.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.LoginByCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginByCodeModule_ProviderModelFactory
    implements Factory<LoginByCodeContract.ILoginByCodeModel> {
  private final LoginByCodeModule module;

  /**
   * Used only inside get(), so no Api is resolved while the factory is merely constructed.
   */
  private final Provider<Api> apiServiceProvider;

  public LoginByCodeModule_ProviderModelFactory(
      LoginByCodeModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginByCodeContract.ILoginByCodeModel get() {
    // A null from providerModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginByCodeModule_ProviderModelFactory create(
      LoginByCodeModule module, Provider<Api> apiServiceProvider) {
    return new LoginByCodeModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Uses a supplied Api instead of the Provider, with the same null check.
   */
  public static LoginByCodeContract.ILoginByCodeModel proxyProviderModel(
      LoginByCodeModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
