/*
 * Supplies the invoice record view by returning InvoiceRecordModule.provideView, which is the view
 * the module received at construction, so repeated get() calls return that same object.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.InvoiceRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceRecordModule_ProvideViewFactory
    implements Factory<InvoiceRecordContract.IInvoiceRecordView> {
  private final InvoiceRecordModule module;

  public InvoiceRecordModule_ProvideViewFactory(InvoiceRecordModule module) {
    this.module = module;
  }

  @Override
  public InvoiceRecordContract.IInvoiceRecordView get() {
    // A null view stored in the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceRecordModule_ProvideViewFactory create(InvoiceRecordModule module) {
    return new InvoiceRecordModule_ProvideViewFactory(module);
  }

  /**
   * Does the same lookup on a module passed in, with no factory needed.
   */
  public static InvoiceRecordContract.IInvoiceRecordView proxyProvideView(InvoiceRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
