/*
 * Produces the evaluation fragment model by pulling an Api from the provider and passing it to
 * EvaluationFragmentModule.providerModel. That method constructs a new EvaluationFragmentModel
 * each time and get() does not cache, so each get() yields a distinct model.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.EvaluationFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationFragmentModule_ProviderModelFactory
    implements Factory<EvaluationFragmentContract.IEvaluationFragmentModel> {
  private final EvaluationFragmentModule module;

  /**
   * Resolved inside get(), not in the constructor, so no Api is obtained until a model is
   * requested.
   */
  private final Provider<Api> apiServiceProvider;

  public EvaluationFragmentModule_ProviderModelFactory(
      EvaluationFragmentModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EvaluationFragmentContract.IEvaluationFragmentModel get() {
    // With the module as shown, providerModel returns a newly built object, so this
    // NullPointerException path is reached only if that method is changed or overridden to return
    // null.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationFragmentModule_ProviderModelFactory create(
      EvaluationFragmentModule module, Provider<Api> apiServiceProvider) {
    return new EvaluationFragmentModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Static route that skips the Provider and uses an Api already in hand, with the same null
   * check.
   */
  public static EvaluationFragmentContract.IEvaluationFragmentModel proxyProviderModel(
      EvaluationFragmentModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
