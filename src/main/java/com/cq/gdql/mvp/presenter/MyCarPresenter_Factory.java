/*
 * Builds MyCarPresenter objects by taking a model and a view from their providers at construction
 * time of each presenter.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.MyCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCarPresenter_Factory implements Factory<MyCarPresenter> {
  private final Provider<MyCarContract.IMyCarModel> iMyCarModelProvider;

  private final Provider<MyCarContract.IMyCarView> iMyCarViewProvider;

  public MyCarPresenter_Factory(
      Provider<MyCarContract.IMyCarModel> iMyCarModelProvider,
      Provider<MyCarContract.IMyCarView> iMyCarViewProvider) {
    this.iMyCarModelProvider = iMyCarModelProvider;
    this.iMyCarViewProvider = iMyCarViewProvider;
  }

  @Override
  public MyCarPresenter get() {
    // Both providers are called on every get(), and a new presenter is returned each time.
    return new MyCarPresenter(iMyCarModelProvider.get(), iMyCarViewProvider.get());
  }

  public static MyCarPresenter_Factory create(
      Provider<MyCarContract.IMyCarModel> iMyCarModelProvider,
      Provider<MyCarContract.IMyCarView> iMyCarViewProvider) {
    return new MyCarPresenter_Factory(iMyCarModelProvider, iMyCarViewProvider);
  }
}
