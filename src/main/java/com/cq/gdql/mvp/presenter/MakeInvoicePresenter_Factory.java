/*
 * Supplies MakeInvoicePresenter objects by combining a model provider and a view provider through
 * the presenter's injected constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.MakeInvoiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeInvoicePresenter_Factory implements Factory<MakeInvoicePresenter> {
  private final Provider<MakeInvoiceContract.IMakeInvoiceModel> iMakeInvoiceModelProvider;

  private final Provider<MakeInvoiceContract.IMakeInvoiceView> iMakeInvoiceViewProvider;

  public MakeInvoicePresenter_Factory(
      Provider<MakeInvoiceContract.IMakeInvoiceModel> iMakeInvoiceModelProvider,
      Provider<MakeInvoiceContract.IMakeInvoiceView> iMakeInvoiceViewProvider) {
    this.iMakeInvoiceModelProvider = iMakeInvoiceModelProvider;
    this.iMakeInvoiceViewProvider = iMakeInvoiceViewProvider;
  }

  @Override
  public MakeInvoicePresenter get() {
    // A fresh presenter is made per call, and both providers are asked again each time, so
    // instance sharing is decided by the providers rather than here.
    return new MakeInvoicePresenter(
        iMakeInvoiceModelProvider.get(), iMakeInvoiceViewProvider.get());
  }

  /**
   * Static shorthand for the constructor. It stores the two providers without calling them, so
   * nothing is resolved until get().
   */
  public static MakeInvoicePresenter_Factory create(
      Provider<MakeInvoiceContract.IMakeInvoiceModel> iMakeInvoiceModelProvider,
      Provider<MakeInvoiceContract.IMakeInvoiceView> iMakeInvoiceViewProvider) {
    return new MakeInvoicePresenter_Factory(iMakeInvoiceModelProvider, iMakeInvoiceViewProvider);
  }
}
