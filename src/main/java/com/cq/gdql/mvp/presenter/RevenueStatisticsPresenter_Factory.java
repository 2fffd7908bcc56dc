/*
 * Supplies RevenueStatisticsPresenter instances to Dagger. It keeps one Provider for the
 * statistics model and one for its view, and asks both for fresh values each time a presenter is
 * requested.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.RevenueStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueStatisticsPresenter_Factory
    implements Factory<RevenueStatisticsPresenter> {
  /**
   * Read on each get(), so whether presenters share a model is decided by this provider's scope.
   */
  private final Provider<RevenueStatisticsContract.IRevenueStatisticsModel> iRevenueStatisticsModelProvider;

  private final Provider<RevenueStatisticsContract.IRevenueStatisticsView> iRevenueStatisticsViewProvider;

  public RevenueStatisticsPresenter_Factory(
      Provider<RevenueStatisticsContract.IRevenueStatisticsModel> iRevenueStatisticsModelProvider,
      Provider<RevenueStatisticsContract.IRevenueStatisticsView> iRevenueStatisticsViewProvider) {
    this.iRevenueStatisticsModelProvider = iRevenueStatisticsModelProvider;
    this.iRevenueStatisticsViewProvider = iRevenueStatisticsViewProvider;
  }

  /**
   * Constructs a new presenter per call, with the model as the first argument and the view as the
   * second.
   */
  @Override
  public RevenueStatisticsPresenter get() {
    return new RevenueStatisticsPresenter(
        iRevenueStatisticsModelProvider.get(), iRevenueStatisticsViewProvider.get());
  }

  /**
   * Static creation method that does the same as the constructor.
   */
  public static RevenueStatisticsPresenter_Factory create(
      Provider<RevenueStatisticsContract.IRevenueStatisticsModel> iRevenueStatisticsModelProvider,
      Provider<RevenueStatisticsContract.IRevenueStatisticsView> iRevenueStatisticsViewProvider) {
    return new RevenueStatisticsPresenter_Factory(
        iRevenueStatisticsModelProvider, iRevenueStatisticsViewProvider);
  }
}
