/*
 * Dagger Factory supplying EarningPresentationRecordPresenter instances, wired with one provider
 * for the model and one for the view.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.EarningPresentationRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningPresentationRecordPresenter_Factory implements Factory<EarningPresentationRecordPresenter> {
  /**
   * Provider for the model, read again on every get call.
   */
  private final Provider<EarningPresentationRecordContract.IEarningPresentationRecordModel>
      iEarningPresentationRecordModelProvider;

  /**
   * Provider for the view, read again on every get call.
   */
  private final Provider<EarningPresentationRecordContract.IEarningPresentationRecordView>
      iEarningPresentationRecordViewProvider;

  /**
   * Only stores the two providers; nothing is resolved here, so building the factory has no side
   * effects on the model or view.
   */
  public EarningPresentationRecordPresenter_Factory(
      Provider<EarningPresentationRecordContract.IEarningPresentationRecordModel>
          iEarningPresentationRecordModelProvider,
      Provider<EarningPresentationRecordContract.IEarningPresentationRecordView>
          iEarningPresentationRecordViewProvider) {
    this.iEarningPresentationRecordModelProvider = iEarningPresentationRecordModelProvider;
    this.iEarningPresentationRecordViewProvider = iEarningPresentationRecordViewProvider;
  }

  /**
   * Calls both providers and passes the results straight into the presenter constructor; no
   * instance is cached, so two calls give two separate presenters.
   */
  @Override
  public EarningPresentationRecordPresenter get() {
    return new EarningPresentationRecordPresenter(
        iEarningPresentationRecordModelProvider.get(),
        iEarningPresentationRecordViewProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same two providers and returns a new
   * factory.
   */
  public static EarningPresentationRecordPresenter_Factory create(
      Provider<EarningPresentationRecordContract.IEarningPresentationRecordModel>
          iEarningPresentationRecordModelProvider,
      Provider<EarningPresentationRecordContract.IEarningPresentationRecordView>
          iEarningPresentationRecordViewProvider) {
    return new EarningPresentationRecordPresenter_Factory(
        iEarningPresentationRecordModelProvider, iEarningPresentationRecordViewProvider);
  }
}
