/*
 * Provides CarOrderPresenter objects for dependency injection. It stores an order model provider
 * and an order view provider. Each get() pulls one value from each provider to construct a new
 * presenter. The static create() builds the factory from the same pair of providers.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.CarOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarOrderPresenter_Factory implements Factory<CarOrderPresenter> {
  private final Provider<CarOrderContract.ICarOrderModel> iCarOrderModelProvider;

  private final Provider<CarOrderContract.ICarOrderView> iCarOrderViewProvider;

  public CarOrderPresenter_Factory(
      Provider<CarOrderContract.ICarOrderModel> iCarOrderModelProvider,
      Provider<CarOrderContract.ICarOrderView> iCarOrderViewProvider) {
    this.iCarOrderModelProvider = iCarOrderModelProvider;
    this.iCarOrderViewProvider = iCarOrderViewProvider;
  }

  @Override
  public CarOrderPresenter get() {
    return new CarOrderPresenter(iCarOrderModelProvider.get(), iCarOrderViewProvider.get());
  }

  public static CarOrderPresenter_Factory create(
      Provider<CarOrderContract.ICarOrderModel> iCarOrderModelProvider,
      Provider<CarOrderContract.ICarOrderView> iCarOrderViewProvider) {
    return new CarOrderPresenter_Factory(iCarOrderModelProvider, iCarOrderViewProvider);
  }
}
