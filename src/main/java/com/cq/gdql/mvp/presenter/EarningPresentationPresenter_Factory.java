/*
 * Dagger Factory that creates EarningPresentationPresenter from a model provider and a view
 * provider.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.EarningPresentationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningPresentationPresenter_Factory implements Factory<EarningPresentationPresenter> {
  /**
   * The providers are kept rather than their values, so each get can receive new instances if the
   * bindings hand them out.
   */
  private final Provider<EarningPresentationContract.IEarningPresentationModel> iEarningPresentationModelProvider;

  private final Provider<EarningPresentationContract.IEarningPresentationView> iEarningPresentationViewProvider;

  public EarningPresentationPresenter_Factory(
      Provider<EarningPresentationContract.IEarningPresentationModel>
          iEarningPresentationModelProvider,
      Provider<EarningPresentationContract.IEarningPresentationView>
          iEarningPresentationViewProvider) {
    this.iEarningPresentationModelProvider = iEarningPresentationModelProvider;
    this.iEarningPresentationViewProvider = iEarningPresentationViewProvider;
  }

  /**
   * Constructs a new presenter per call, passing the model first and the view second, in the order
   * the presenter constructor takes them.
   */
  @Override
  public EarningPresentationPresenter get() {
    return new EarningPresentationPresenter(
        iEarningPresentationModelProvider.get(), iEarningPresentationViewProvider.get());
  }

  /**
   * Static factory method that does the same as the public constructor and resolves nothing.
   */
  public static EarningPresentationPresenter_Factory create(
      Provider<EarningPresentationContract.IEarningPresentationModel>
          iEarningPresentationModelProvider,
      Provider<EarningPresentationContract.IEarningPresentationView>
          iEarningPresentationViewProvider) {
    return new EarningPresentationPresenter_Factory(
        iEarningPresentationModelProvider, iEarningPresentationViewProvider);
  }
}
