/*
 * Supplies registration models to Dagger: get obtains an Api from apiProvider, calls
 * RegisterModule.provideModel with it and throws a NullPointerException if the result is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideModelFactory
    implements Factory<RegisterContract.RegisterModel> {
  private final RegisterModule module;

  private final Provider<Api> apiProvider;

  public RegisterModule_ProvideModelFactory(
      RegisterModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterContract.RegisterModel get() {
    // The Api is looked up on every call, and the module returns a new RegisterModel each time, so
    // this factory never shares results between calls.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ProvideModelFactory create(
      RegisterModule module, Provider<Api> apiProvider) {
    return new RegisterModule_ProvideModelFactory(module, apiProvider);
  }

  public static RegisterContract.RegisterModel proxyProvideModel(
      RegisterModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
