/*
 * Creates MyOrderPresenter objects from a model provider and a view provider. The providers are
 * stored by the constructor and only queried in get().
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.MyOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final Provider<MyOrderContract.IMyOrderModel> iMyOrderModelProvider;

  private final Provider<MyOrderContract.IMyOrderView> iMyOrderViewProvider;

  public MyOrderPresenter_Factory(
      Provider<MyOrderContract.IMyOrderModel> iMyOrderModelProvider,
      Provider<MyOrderContract.IMyOrderView> iMyOrderViewProvider) {
    this.iMyOrderModelProvider = iMyOrderModelProvider;
    this.iMyOrderViewProvider = iMyOrderViewProvider;
  }

  @Override
  public MyOrderPresenter get() {
    // Each call asks both providers for a value and wraps them in a new presenter, so repeated
    // calls give distinct presenters.
    return new MyOrderPresenter(iMyOrderModelProvider.get(), iMyOrderViewProvider.get());
  }

  public static MyOrderPresenter_Factory create(
      Provider<MyOrderContract.IMyOrderModel> iMyOrderModelProvider,
      Provider<MyOrderContract.IMyOrderView> iMyOrderViewProvider) {
    return new MyOrderPresenter_Factory(iMyOrderModelProvider, iMyOrderViewProvider);
  }
}
