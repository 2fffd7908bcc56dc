/*
 * Builds MainPresenter instances by pulling a model and a view from two javax.inject Providers and
 * passing them to the injected constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.IMainModel> iMainModelProvider;

  private final Provider<MainContract.IMainView> iMainViewProvider;

  public MainPresenter_Factory(
      Provider<MainContract.IMainModel> iMainModelProvider,
      Provider<MainContract.IMainView> iMainViewProvider) {
    this.iMainModelProvider = iMainModelProvider;
    this.iMainViewProvider = iMainViewProvider;
  }

  @Override
  public MainPresenter get() {
    // Each get() calls both providers again and constructs a new presenter, so whether the model
    // and view are shared depends on how the providers are bound.
    return new MainPresenter(iMainModelProvider.get(), iMainViewProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.IMainModel> iMainModelProvider,
      Provider<MainContract.IMainView> iMainViewProvider) {
    return new MainPresenter_Factory(iMainModelProvider, iMainViewProvider);
  }
}
