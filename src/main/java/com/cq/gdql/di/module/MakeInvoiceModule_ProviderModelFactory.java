/*
 * Provides MakeInvoiceContract.IMakeInvoiceModel by resolving an Api through apiServiceProvider
 * and handing it to MakeInvoiceModule.providerModel. Neither the factory nor that method keeps an
 * instance, so each get() yields a new MakeInvoiceModel.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.MakeInvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeInvoiceModule_ProviderModelFactory
    implements Factory<MakeInvoiceContract.IMakeInvoiceModel> {
  private final MakeInvoiceModule module;

  /**
   * Consulted on every get() call rather than once at construction.
   */
  private final Provider<Api> apiServiceProvider;

  public MakeInvoiceModule_ProviderModelFactory(
      MakeInvoiceModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MakeInvoiceContract.IMakeInvoiceModel get() {
    // Turns a null model into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MakeInvoiceModule_ProviderModelFactory create(
      MakeInvoiceModule module, Provider<Api> apiServiceProvider) {
    return new MakeInvoiceModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Static variant for a caller that already has an Api.
   */
  public static MakeInvoiceContract.IMakeInvoiceModel proxyProviderModel(
      MakeInvoiceModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
