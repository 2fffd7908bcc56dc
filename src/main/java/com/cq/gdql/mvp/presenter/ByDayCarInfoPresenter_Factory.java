/*
 * Creates ByDayCarInfoPresenter instances from two providers, one for the model and one for the
 * view. Every get() call asks both providers again and constructs a new presenter. Sharing or
 * caching of the model and view is therefore left to the providers passed to the constructor or to
 * create.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.ByDayCarInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ByDayCarInfoPresenter_Factory implements Factory<ByDayCarInfoPresenter> {
  private final Provider<ByDayCarInfoContract.IByDayCarInfoModel> iByDayCarInfoModelProvider;

  private final Provider<ByDayCarInfoContract.IByDayCarInfoView> iByDayCarInfoViewProvider;

  public ByDayCarInfoPresenter_Factory(
      Provider<ByDayCarInfoContract.IByDayCarInfoModel> iByDayCarInfoModelProvider,
      Provider<ByDayCarInfoContract.IByDayCarInfoView> iByDayCarInfoViewProvider) {
    this.iByDayCarInfoModelProvider = iByDayCarInfoModelProvider;
    this.iByDayCarInfoViewProvider = iByDayCarInfoViewProvider;
  }

  @Override
  public ByDayCarInfoPresenter get() {
    return new ByDayCarInfoPresenter(
        iByDayCarInfoModelProvider.get(), iByDayCarInfoViewProvider.get());
  }

  /**
   * Static shorthand with the same effect as the constructor.
   */
  public static ByDayCarInfoPresenter_Factory create(
      Provider<ByDayCarInfoContract.IByDayCarInfoModel> iByDayCarInfoModelProvider,
      Provider<ByDayCarInfoContract.IByDayCarInfoView> iByDayCarInfoViewProvider) {
    return new ByDayCarInfoPresenter_Factory(iByDayCarInfoModelProvider, iByDayCarInfoViewProvider);
  }
}
