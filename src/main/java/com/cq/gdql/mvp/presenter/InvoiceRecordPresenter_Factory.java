/*
 * Creates InvoiceRecordPresenter objects for Dagger's Factory interface from two stored providers,
 * one for the model and one for the view. Each get() call obtains a model and a view from the
 * providers and passes them to the presenter's constructor. The static create method builds the
 * factory itself from the same two providers.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.InvoiceRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRecordPresenter_Factory implements Factory<InvoiceRecordPresenter> {
  private final Provider<InvoiceRecordContract.IInvoiceRecordModel> invoiceRecordModelProvider;

  private final Provider<InvoiceRecordContract.IInvoiceRecordView> iInvoiceRecordViewProvider;

  public InvoiceRecordPresenter_Factory(
      Provider<InvoiceRecordContract.IInvoiceRecordModel> invoiceRecordModelProvider,
      Provider<InvoiceRecordContract.IInvoiceRecordView> iInvoiceRecordViewProvider) {
    this.invoiceRecordModelProvider = invoiceRecordModelProvider;
    this.iInvoiceRecordViewProvider = iInvoiceRecordViewProvider;
  }

  /**
   * No caching here, so repeated calls give separate presenters.
   */
  @Override
  public InvoiceRecordPresenter get() {
    return new InvoiceRecordPresenter(invoiceRecordModelProvider.get(), iInvoiceRecordViewProvider.get());
  }

  public static InvoiceRecordPresenter_Factory create(
      Provider<InvoiceRecordContract.IInvoiceRecordModel> invoiceRecordModelProvider,
      Provider<InvoiceRecordContract.IInvoiceRecordView> iInvoiceRecordViewProvider) {
    return new InvoiceRecordPresenter_Factory(invoiceRecordModelProvider, iInvoiceRecordViewProvider);
  }
}
