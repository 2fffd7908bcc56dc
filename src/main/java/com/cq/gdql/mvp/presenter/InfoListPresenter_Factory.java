/*
 * Builds InfoListPresenter objects for Dagger's Factory interface. The constructor keeps a model
 * provider and a view provider, and get() asks each for an instance and calls the presenter's
 * constructor with them. create is a static entry point that does the same as the constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.InfoListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoListPresenter_Factory implements Factory<InfoListPresenter> {
  private final Provider<InfoListContract.InfoListModel> infoListModelProvider;

  private final Provider<InfoListContract.InfoListView> infoListViewProvider;

  public InfoListPresenter_Factory(
      Provider<InfoListContract.InfoListModel> infoListModelProvider,
      Provider<InfoListContract.InfoListView> infoListViewProvider) {
    this.infoListModelProvider = infoListModelProvider;
    this.infoListViewProvider = infoListViewProvider;
  }

  /**
   * Each call yields a separate presenter.
   */
  @Override
  public InfoListPresenter get() {
    return new InfoListPresenter(infoListModelProvider.get(), infoListViewProvider.get());
  }

  public static InfoListPresenter_Factory create(
      Provider<InfoListContract.InfoListModel> infoListModelProvider,
      Provider<InfoListContract.InfoListView> infoListViewProvider) {
    return new InfoListPresenter_Factory(infoListModelProvider, infoListViewProvider);
  }
}
