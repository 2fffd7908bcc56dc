/*
 * Adapts UsingCarFragmentModule.providerModel to Dagger's Factory type. get() asks
 * apiServiceProvider for an Api and passes it to the module, create() is the static constructor,
 * and proxyProviderModel calls the module directly with an Api already in hand. Both paths run the
 * result through Preconditions.checkNotNull, so a null model throws NullPointerException with the
 * message below.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.UsingCarFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsingCarFragmentModule_ProviderModelFactory
    implements Factory<UsingCarFragmentContract.IUsingCarFragmentModel> {
  private final UsingCarFragmentModule module;

  private final Provider<Api> apiServiceProvider;

  public UsingCarFragmentModule_ProviderModelFactory(
      UsingCarFragmentModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UsingCarFragmentContract.IUsingCarFragmentModel get() {
    // The Api lookup and the module call repeat on each get(); no model is cached in this class,
    // and any sharing comes from the injected Provider.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UsingCarFragmentModule_ProviderModelFactory create(
      UsingCarFragmentModule module, Provider<Api> apiServiceProvider) {
    return new UsingCarFragmentModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link UsingCarFragmentModule#providerModel(Api)}. */
  public static UsingCarFragmentContract.IUsingCarFragmentModel proxyProviderModel(
      UsingCarFragmentModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
