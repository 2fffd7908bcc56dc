/*
 * Supplies ChangePassModel objects: get() takes an Api from apiProvider and calls
 * ChangePassModule.provideModel, and the static proxy makes the same call with an Api the caller
 * passes in. Both throw NullPointerException with the given message if the module returns null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ChangePassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePassModule_ProvideModelFactory
    implements Factory<ChangePassContract.ChangePassModel> {
  private final ChangePassModule module;

  private final Provider<Api> apiProvider;

  public ChangePassModule_ProvideModelFactory(
      ChangePassModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangePassContract.ChangePassModel get() {
    // apiProvider.get() runs first, so any failure there prevents the model from being built.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePassModule_ProvideModelFactory create(
      ChangePassModule module, Provider<Api> apiProvider) {
    return new ChangePassModule_ProvideModelFactory(module, apiProvider);
  }

  public static ChangePassContract.ChangePassModel proxyProvideModel(
      ChangePassModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
