/*
 * Produces NetWorkDotPresenter objects by drawing a model and a view from the two stored providers
 * and passing them to the injected constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.NetWorkDotContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetWorkDotPresenter_Factory implements Factory<NetWorkDotPresenter> {
  private final Provider<NetWorkDotContract.NetWorkDotModel> iNetWorkDotModelProvider;

  private final Provider<NetWorkDotContract.NetWorkDotView> iNetWorkDotViewProvider;

  public NetWorkDotPresenter_Factory(
      Provider<NetWorkDotContract.NetWorkDotModel> iNetWorkDotModelProvider,
      Provider<NetWorkDotContract.NetWorkDotView> iNetWorkDotViewProvider) {
    this.iNetWorkDotModelProvider = iNetWorkDotModelProvider;
    this.iNetWorkDotViewProvider = iNetWorkDotViewProvider;
  }

  @Override
  public NetWorkDotPresenter get() {
    // The providers are queried on every call, so each get() yields a new presenter whose
    // collaborators depend on provider binding.
    return new NetWorkDotPresenter(iNetWorkDotModelProvider.get(), iNetWorkDotViewProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only stores the providers and does not call them.
   */
  public static NetWorkDotPresenter_Factory create(
      Provider<NetWorkDotContract.NetWorkDotModel> iNetWorkDotModelProvider,
      Provider<NetWorkDotContract.NetWorkDotView> iNetWorkDotViewProvider) {
    return new NetWorkDotPresenter_Factory(iNetWorkDotModelProvider, iNetWorkDotViewProvider);
  }
}
