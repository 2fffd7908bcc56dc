/*
 * Supplies the earning presentation record model to the injection graph by asking
 * EarningPresentationRecordModule.providerModel for it, feeding in the Api taken from the injected
 * provider. get() resolves the Api on every call, so each request runs the module method again
 * rather than reusing an earlier result.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.EarningPresentationRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarningPresentationRecordModule_ProviderModelFactory
    implements Factory<EarningPresentationRecordContract.IEarningPresentationRecordModel> {
  /**
   * The configured module whose providerModel method does the actual construction.
   */
  private final EarningPresentationRecordModule module;

  /**
   * Read on each get() call, not at construction, so an Api is resolved only when a model is
   * requested.
   */
  private final Provider<Api> apiServiceProvider;

  public EarningPresentationRecordModule_ProviderModelFactory(
      EarningPresentationRecordModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EarningPresentationRecordContract.IEarningPresentationRecordModel get() {
    // If providerModel returns null, this throws a NullPointerException carrying the message below
    // instead of passing null on to whoever injected the model.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EarningPresentationRecordModule_ProviderModelFactory create(
      EarningPresentationRecordModule module, Provider<Api> apiServiceProvider) {
    return new EarningPresentationRecordModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Calls the module directly with an Api the caller already holds, skipping the Provider, under
   * the same null check.
   */
  public static EarningPresentationRecordContract.IEarningPresentationRecordModel proxyProviderModel(
      EarningPresentationRecordModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
