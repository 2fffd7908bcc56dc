/*
 * Resolves IdentityContract.IdentityModel by getting an Api from apiProvider and passing it to
 * IdentityModule.provideModel. Nothing is stored between calls, so repeated get() calls build
 * separate IdentityModel objects.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.IdentityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityModule_ProvideModelFactory
    implements Factory<IdentityContract.IdentityModel> {
  private final IdentityModule module;

  private final Provider<Api> apiProvider;

  public IdentityModule_ProvideModelFactory(
      IdentityModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IdentityContract.IdentityModel get() {
    // A null from the module is turned into a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentityModule_ProvideModelFactory create(
      IdentityModule module, Provider<Api> apiProvider) {
    return new IdentityModule_ProvideModelFactory(module, apiProvider);
  }

  /**
   * Takes an Api directly instead of a Provider, with the same construction and null check.
   */
  public static IdentityContract.IdentityModel proxyProvideModel(
      IdentityModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
