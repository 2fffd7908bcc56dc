/*
 * Creates CarBrandPresenter objects for dependency injection. It keeps a provider for the brand
 * model and one for the brand view. On each get() it pulls one value from each provider and builds
 * a new presenter from them. The static create() wraps the same two providers in a new factory.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.CarBrandContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarBrandPresenter_Factory implements Factory<CarBrandPresenter> {
  private final Provider<CarBrandContract.CarBrandModel> icarBrandModelProvider;

  private final Provider<CarBrandContract.CarBrandView> icarBrandViewProvider;

  public CarBrandPresenter_Factory(
      Provider<CarBrandContract.CarBrandModel> icarBrandModelProvider,
      Provider<CarBrandContract.CarBrandView> icarBrandViewProvider) {
    this.icarBrandModelProvider = icarBrandModelProvider;
    this.icarBrandViewProvider = icarBrandViewProvider;
  }

  @Override
  public CarBrandPresenter get() {
    return new CarBrandPresenter(icarBrandModelProvider.get(), icarBrandViewProvider.get());
  }

  public static CarBrandPresenter_Factory create(
      Provider<CarBrandContract.CarBrandModel> icarBrandModelProvider,
      Provider<CarBrandContract.CarBrandView> icarBrandViewProvider) {
    return new CarBrandPresenter_Factory(icarBrandModelProvider, icarBrandViewProvider);
  }
}
