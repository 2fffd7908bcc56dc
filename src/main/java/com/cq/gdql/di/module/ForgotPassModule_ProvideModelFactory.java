/*
 * Supplies ForgotPassContract.ForgotPassModel by fetching an Api from apiProvider and handing it
 * to ForgotPassModule.provideModel. No result is cached, so each get() builds a separate
 * ForgotPassModel.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ForgotPassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPassModule_ProvideModelFactory
    implements Factory<ForgotPassContract.ForgotPassModel> {
  private final ForgotPassModule module;

  private final Provider<Api> apiProvider;

  public ForgotPassModule_ProvideModelFactory(
      ForgotPassModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgotPassContract.ForgotPassModel get() {
    // The Api is fetched on each call and the model is then checked for null; a null result
    // triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgotPassModule_ProvideModelFactory create(
      ForgotPassModule module, Provider<Api> apiProvider) {
    return new ForgotPassModule_ProvideModelFactory(module, apiProvider);
  }

  /**
   * Static variant that takes a ready Api instead of a Provider and keeps the same null check.
   */
  public static ForgotPassContract.ForgotPassModel proxyProvideModel(
      ForgotPassModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
