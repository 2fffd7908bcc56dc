/*
 * Produces CarInfoPresenter objects for dependency injection. Each get() takes a model from the
 * first provider and a view from the second, then builds a new presenter. create() builds the
 * factory from those same two providers.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.CarInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarInfoPresenter_Factory implements Factory<CarInfoPresenter> {
  private final Provider<CarInfoContract.CarInfoModel> carInfoModelProvider;

  private final Provider<CarInfoContract.CarInfoView> carInfoViewProvider;

  public CarInfoPresenter_Factory(
      Provider<CarInfoContract.CarInfoModel> carInfoModelProvider,
      Provider<CarInfoContract.CarInfoView> carInfoViewProvider) {
    this.carInfoModelProvider = carInfoModelProvider;
    this.carInfoViewProvider = carInfoViewProvider;
  }

  @Override
  public CarInfoPresenter get() {
    return new CarInfoPresenter(carInfoModelProvider.get(), carInfoViewProvider.get());
  }

  public static CarInfoPresenter_Factory create(
      Provider<CarInfoContract.CarInfoModel> carInfoModelProvider,
      Provider<CarInfoContract.CarInfoView> carInfoViewProvider) {
    return new CarInfoPresenter_Factory(carInfoModelProvider, carInfoViewProvider);
  }
}
