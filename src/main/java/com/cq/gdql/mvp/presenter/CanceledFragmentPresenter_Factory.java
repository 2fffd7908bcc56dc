/*
 * Builds CanceledFragmentPresenter objects on demand for dependency injection. The constructor
 * stores a model provider and a view provider. Each get() asks both providers for a value and
 * passes them to the presenter constructor. create() is a static way to obtain a factory from the
 * same two providers.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.CanceledFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanceledFragmentPresenter_Factory implements Factory<CanceledFragmentPresenter> {
  private final Provider<CanceledFragmentContract.ICanceledFragmentModel> iCanceledFragmentModelProvider;

  private final Provider<CanceledFragmentContract.ICanceledFragmentView> iCanceledFragmentViewProvider;

  public CanceledFragmentPresenter_Factory(
      Provider<CanceledFragmentContract.ICanceledFragmentModel> iCanceledFragmentModelProvider,
      Provider<CanceledFragmentContract.ICanceledFragmentView> iCanceledFragmentViewProvider) {
    this.iCanceledFragmentModelProvider = iCanceledFragmentModelProvider;
    this.iCanceledFragmentViewProvider = iCanceledFragmentViewProvider;
  }

  @Override
  public CanceledFragmentPresenter get() {
    // Java evaluates the arguments left to right, so the model provider is queried before the view
    // provider, matching the presenter's parameter order.
    return new CanceledFragmentPresenter(iCanceledFragmentModelProvider.get(), iCanceledFragmentViewProvider.get());
  }

  public static CanceledFragmentPresenter_Factory create(
      Provider<CanceledFragmentContract.ICanceledFragmentModel> iCanceledFragmentModelProvider,
      Provider<CanceledFragmentContract.ICanceledFragmentView> iCanceledFragmentViewProvider) {
    return new CanceledFragmentPresenter_Factory(iCanceledFragmentModelProvider, iCanceledFragmentViewProvider);
  }
}
