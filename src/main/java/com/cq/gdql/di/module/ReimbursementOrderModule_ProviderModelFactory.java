/*
 * Adapts ReimbursementOrderModule.providerModel to Dagger's Factory interface. get() resolves an
 * Api through apiServiceProvider and hands it to the module, create() is the static constructor,
 * and proxyProviderModel invokes the module with an Api the caller already has. Either path checks
 * the result with Preconditions.checkNotNull, so a null model surfaces as a NullPointerException
 * with the message shown.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ReimbursementOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReimbursementOrderModule_ProviderModelFactory
    implements Factory<ReimbursementOrderContract.IReimbursementOrderModel> {
  private final ReimbursementOrderModule module;

  private final Provider<Api> apiServiceProvider;

  public ReimbursementOrderModule_ProviderModelFactory(
      ReimbursementOrderModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReimbursementOrderContract.IReimbursementOrderModel get() {
    // The Api is resolved and the module is called anew on every get(); this class holds no model
    // instance between calls.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReimbursementOrderModule_ProviderModelFactory create(
      ReimbursementOrderModule module, Provider<Api> apiServiceProvider) {
    return new ReimbursementOrderModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /** Proxies {@link ReimbursementOrderModule#providerModel(Api)}. */
  public static ReimbursementOrderContract.IReimbursementOrderModel proxyProviderModel(
      ReimbursementOrderModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
