/*
 * Dagger Factory building EvaluationFragmentPresenter from providers of its model and view.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.EvaluationFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationFragmentPresenter_Factory implements Factory<EvaluationFragmentPresenter> {
  private final Provider<EvaluationFragmentContract.IEvaluationFragmentModel>
      iEvaluationFragmentModelProvider;

  private final Provider<EvaluationFragmentContract.IEvaluationFragmentView>
      iEvaluationFragmentViewProvider;

  /**
   * Only stores the two providers; nothing is resolved until get.
   */
  public EvaluationFragmentPresenter_Factory(
      Provider<EvaluationFragmentContract.IEvaluationFragmentModel>
          iEvaluationFragmentModelProvider,
      Provider<EvaluationFragmentContract.IEvaluationFragmentView>
          iEvaluationFragmentViewProvider) {
    this.iEvaluationFragmentModelProvider = iEvaluationFragmentModelProvider;
    this.iEvaluationFragmentViewProvider = iEvaluationFragmentViewProvider;
  }

  /**
   * Resolves the model, then the view, and builds a new presenter each time.
   */
  @Override
  public EvaluationFragmentPresenter get() {
    return new EvaluationFragmentPresenter(
        iEvaluationFragmentModelProvider.get(), iEvaluationFragmentViewProvider.get());
  }

  /**
   * Static shortcut that returns a factory over the same providers.
   */
  public static EvaluationFragmentPresenter_Factory create(
      Provider<EvaluationFragmentContract.IEvaluationFragmentModel>
          iEvaluationFragmentModelProvider,
      Provider<EvaluationFragmentContract.IEvaluationFragmentView>
          iEvaluationFragmentViewProvider) {
    return new EvaluationFragmentPresenter_Factory(
        iEvaluationFragmentModelProvider, iEvaluationFragmentViewProvider);
  }
}
