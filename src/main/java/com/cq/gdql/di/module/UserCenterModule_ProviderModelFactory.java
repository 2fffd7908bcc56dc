/*
 * Wraps UserCenterModule.providerModel in a Dagger Factory. get() pulls an Api from
 * apiServiceProvider and has the module build the model, create() returns a new factory, and
 * proxyProviderModel invokes the module with an Api the caller supplies.
 * Preconditions.checkNotNull guards both paths, turning a null model into a NullPointerException
 * with the stated message.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.UserCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCenterModule_ProviderModelFactory
    implements Factory<UserCenterContract.IUserCenterModel> {
  private final UserCenterModule module;

  private final Provider<Api> apiServiceProvider;

  public UserCenterModule_ProviderModelFactory(
      UserCenterModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserCenterContract.IUserCenterModel get() {
    // Every get() resolves the Api and calls the module again, so repeated calls produce separate
    // models unless the Provider itself caches.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCenterModule_ProviderModelFactory create(
      UserCenterModule module, Provider<Api> apiServiceProvider) {
    return new UserCenterModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link UserCenterModule#providerModel(Api)}. */
  public static UserCenterContract.IUserCenterModel proxyProviderModel(
      UserCenterModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
