/*
 * Wraps ReimbursementMakeModule.providerModel as a Dagger Factory. get() takes an Api from
 * apiServiceProvider and passes it to the module, create() builds the factory, and
 * proxyProviderModel calls the module directly with an Api already in hand. Both paths send the
 * result through Preconditions.checkNotNull, so a null model becomes a NullPointerException
 * carrying the given message.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ReimbursementMakeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReimbursementMakeModule_ProviderModelFactory
    implements Factory<ReimbursementMakeContract.IReimbursementMakeModel> {
  private final ReimbursementMakeModule module;

  private final Provider<Api> apiServiceProvider;

  public ReimbursementMakeModule_ProviderModelFactory(
      ReimbursementMakeModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReimbursementMakeContract.IReimbursementMakeModel get() {
    // A fresh Api lookup and module call happen on every get(), so this class caches nothing; any
    // reuse depends on the Provider passed in.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReimbursementMakeModule_ProviderModelFactory create(
      ReimbursementMakeModule module, Provider<Api> apiServiceProvider) {
    return new ReimbursementMakeModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link ReimbursementMakeModule#providerModel(Api)}. */
  public static ReimbursementMakeContract.IReimbursementMakeModel proxyProviderModel(
      ReimbursementMakeModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
