/*
 * Implements Dagger's Factory for ViolationStatisticsPresenter by storing a Provider for the model
 * and one for the view. It constructs a presenter from their current values whenever get is
 * called. The static create method builds the same factory as the public constructor, so callers
 * may use either.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.ViolationStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViolationStatisticsPresenter_Factory implements Factory<ViolationStatisticsPresenter> {
  /**
   * Read only in get, never at construction, so the model is obtained lazily, once per presenter
   * built.
   */
  private final Provider<ViolationStatisticsContract.IViolationStatisticsModel> iViolationStatisticsModelProvider;

  private final Provider<ViolationStatisticsContract.IViolationStatisticsView> iViolationStatisticsViewProvider;

  public ViolationStatisticsPresenter_Factory(
      Provider<ViolationStatisticsContract.IViolationStatisticsModel> iViolationStatisticsModelProvider,
      Provider<ViolationStatisticsContract.IViolationStatisticsView> iViolationStatisticsViewProvider) {
    this.iViolationStatisticsModelProvider = iViolationStatisticsModelProvider;
    this.iViolationStatisticsViewProvider = iViolationStatisticsViewProvider;
  }

  @Override
  public ViolationStatisticsPresenter get() {
    // Each call returns a fresh presenter; both providers are queried again every time, so sharing
    // of model and view depends on their binding.
    return new ViolationStatisticsPresenter(iViolationStatisticsModelProvider.get(), iViolationStatisticsViewProvider.get());
  }

  public static ViolationStatisticsPresenter_Factory create(
      Provider<ViolationStatisticsContract.IViolationStatisticsModel> iViolationStatisticsModelProvider,
      Provider<ViolationStatisticsContract.IViolationStatisticsView> iViolationStatisticsViewProvider) {
    return new ViolationStatisticsPresenter_Factory(iViolationStatisticsModelProvider, iViolationStatisticsViewProvider);
  }
}
