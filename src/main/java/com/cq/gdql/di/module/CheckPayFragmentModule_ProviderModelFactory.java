/*
 * Creates ICheckPayFragmentModel objects by handing an Api to
 * CheckPayFragmentModule.providerModel; get() takes the Api from apiServiceProvider, and
 * proxyProviderModel takes it from the caller. Both paths throw NullPointerException with the
 * given message when the module returns null, so the only possible result is a non-null model.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.CheckPayFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckPayFragmentModule_ProviderModelFactory
    implements Factory<CheckPayFragmentContract.ICheckPayFragmentModel> {
  private final CheckPayFragmentModule module;

  /**
   * Queried once per get(), not at construction.
   */
  private final Provider<Api> apiServiceProvider;

  public CheckPayFragmentModule_ProviderModelFactory(
      CheckPayFragmentModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckPayFragmentContract.ICheckPayFragmentModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Neither argument is checked here; a null provider fails only once get() runs.
   */
  public static CheckPayFragmentModule_ProviderModelFactory create(
      CheckPayFragmentModule module, Provider<Api> apiServiceProvider) {
    return new CheckPayFragmentModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static CheckPayFragmentContract.ICheckPayFragmentModel proxyProviderModel(
      CheckPayFragmentModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
