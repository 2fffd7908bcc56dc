/*
 * Builds picking-up-car fragment models for Dagger: get requests an Api from apiServiceProvider,
 * passes it to the module's providerModel and throws a NullPointerException if that returns null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.PickingUpCarFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickingUpCarFragmentModule_ProviderModelFactory
    implements Factory<PickingUpCarFragmentContract.IPickingUpCarFragmentModel> {
  private final PickingUpCarFragmentModule module;

  /**
   * Kept as a Provider so the Api lookup happens per get call, after the graph is assembled.
   */
  private final Provider<Api> apiServiceProvider;

  public PickingUpCarFragmentModule_ProviderModelFactory(
      PickingUpCarFragmentModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PickingUpCarFragmentContract.IPickingUpCarFragmentModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PickingUpCarFragmentModule_ProviderModelFactory create(
      PickingUpCarFragmentModule module, Provider<Api> apiServiceProvider) {
    return new PickingUpCarFragmentModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Performs the same construction and null check with a caller-supplied Api and module, with no
   * factory or provider involved.
   */
  public static PickingUpCarFragmentContract.IPickingUpCarFragmentModel proxyProviderModel(
      PickingUpCarFragmentModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
