/*
 * Supplies BrokerulesModule's model. get takes the Api from apiProvider and hands it to
 * provideModel, which creates a new BrokerulesModel on each call. A null result throws a
 * NullPointerException with the message shown.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.BrokerulesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrokerulesModule_ProvideModelFactory
    implements Factory<BrokerulesContract.BrokerulesModel> {
  private final BrokerulesModule module;

  private final Provider<Api> apiProvider;

  public BrokerulesModule_ProvideModelFactory(
      BrokerulesModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BrokerulesContract.BrokerulesModel get() {
    // The Api is resolved before the model, so asking for the model also runs HttpModule's
    // Retrofit chain.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrokerulesModule_ProvideModelFactory create(
      BrokerulesModule module, Provider<Api> apiProvider) {
    return new BrokerulesModule_ProvideModelFactory(module, apiProvider);
  }

  /**
   * Runs the same null check as get, for an Api the caller already has.
   */
  public static BrokerulesContract.BrokerulesModel proxyProvideModel(
      BrokerulesModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
