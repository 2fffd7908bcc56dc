/*
 * Supplies InvoiceRecordContract.IInvoiceRecordModel by resolving an Api through apiProvider and
 * handing it to InvoiceRecordModule.provideModel. get() keeps no result, so each call produces a
 * distinct InvoiceRecordModel, and a null from the module raises a NullPointerException with the
 * message below.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.InvoiceRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceRecordModule_ProvideModelFactory
    implements Factory<InvoiceRecordContract.IInvoiceRecordModel> {
  private final InvoiceRecordModule module;

  /**
   * Read in get(), so the Api is looked up only when a model is requested.
   */
  private final Provider<Api> apiProvider;

  public InvoiceRecordModule_ProvideModelFactory(
      InvoiceRecordModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvoiceRecordContract.IInvoiceRecordModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceRecordModule_ProvideModelFactory create(
      InvoiceRecordModule module, Provider<Api> apiProvider) {
    return new InvoiceRecordModule_ProvideModelFactory(module, apiProvider);
  }

  /**
   * Static path for a caller that already holds an Api, with the same null check as get().
   */
  public static InvoiceRecordContract.IInvoiceRecordModel proxyProvideModel(
      InvoiceRecordModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
