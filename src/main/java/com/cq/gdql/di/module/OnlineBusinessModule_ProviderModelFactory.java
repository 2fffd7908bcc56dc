/*
 * Provides OnlineBusinessContract.IOnlineBusinessModel by resolving an Api through
 * apiServiceProvider and passing it to OnlineBusinessModule.providerModel. The factory keeps no
 * result and that method constructs a new OnlineBusinessModel each time, so every get() returns a
 * distinct model.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.OnlineBusinessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlineBusinessModule_ProviderModelFactory
    implements Factory<OnlineBusinessContract.IOnlineBusinessModel> {
  private final OnlineBusinessModule module;

  /**
   * Queried only inside get(), so the Api is looked up when a model is actually requested.
   */
  private final Provider<Api> apiServiceProvider;

  public OnlineBusinessModule_ProviderModelFactory(
      OnlineBusinessModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OnlineBusinessContract.IOnlineBusinessModel get() {
    // A null from providerModel is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlineBusinessModule_ProviderModelFactory create(
      OnlineBusinessModule module, Provider<Api> apiServiceProvider) {
    return new OnlineBusinessModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Static path that uses an Api already held by the caller.
   */
  public static OnlineBusinessContract.IOnlineBusinessModel proxyProviderModel(
      OnlineBusinessModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
