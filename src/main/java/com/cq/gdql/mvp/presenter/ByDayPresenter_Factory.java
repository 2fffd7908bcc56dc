/*
 * Creates a new ByDayPresenter on every get() call, pulling a fresh value from the model provider
 * and from the view provider each time. Reuse of either is up to those providers.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.ByDayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ByDayPresenter_Factory implements Factory<ByDayPresenter> {
  private final Provider<ByDayContract.IByDayModel> iByDayModelProvider;

  private final Provider<ByDayContract.IByDayView> iByDayViewProvider;

  public ByDayPresenter_Factory(
      Provider<ByDayContract.IByDayModel> iByDayModelProvider,
      Provider<ByDayContract.IByDayView> iByDayViewProvider) {
    this.iByDayModelProvider = iByDayModelProvider;
    this.iByDayViewProvider = iByDayViewProvider;
  }

  @Override
  public ByDayPresenter get() {
    return new ByDayPresenter(iByDayModelProvider.get(), iByDayViewProvider.get());
  }

  /**
   * Static shorthand equivalent to the constructor.
   */
  public static ByDayPresenter_Factory create(
      Provider<ByDayContract.IByDayModel> iByDayModelProvider,
      Provider<ByDayContract.IByDayView> iByDayViewProvider) {
    return new ByDayPresenter_Factory(iByDayModelProvider, iByDayViewProvider);
  }
}
