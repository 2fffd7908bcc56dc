/*
 * Makes OnlineBusinessPresenter objects by drawing a model and a view from two providers and
 * handing them to the presenter's injected constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.OnlineBusinessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineBusinessPresenter_Factory implements Factory<OnlineBusinessPresenter> {
  private final Provider<OnlineBusinessContract.IOnlineBusinessModel> iOnlineBusinessModelProvider;

  private final Provider<OnlineBusinessContract.IOnlineBusinessView> iOnlineBusinessViewProvider;

  public OnlineBusinessPresenter_Factory(
      Provider<OnlineBusinessContract.IOnlineBusinessModel> iOnlineBusinessModelProvider,
      Provider<OnlineBusinessContract.IOnlineBusinessView> iOnlineBusinessViewProvider) {
    this.iOnlineBusinessModelProvider = iOnlineBusinessModelProvider;
    this.iOnlineBusinessViewProvider = iOnlineBusinessViewProvider;
  }

  @Override
  public OnlineBusinessPresenter get() {
    // Each get() resolves both providers afresh and returns a new presenter, so any sharing of the
    // model or view comes from how the providers are bound.
    return new OnlineBusinessPresenter(
        iOnlineBusinessModelProvider.get(), iOnlineBusinessViewProvider.get());
  }

  /**
   * Static shortcut for the constructor. The providers are only stored here, and none is called
   * until get().
   */
  public static OnlineBusinessPresenter_Factory create(
      Provider<OnlineBusinessContract.IOnlineBusinessModel> iOnlineBusinessModelProvider,
      Provider<OnlineBusinessContract.IOnlineBusinessView> iOnlineBusinessViewProvider) {
    return new OnlineBusinessPresenter_Factory(
        iOnlineBusinessModelProvider, iOnlineBusinessViewProvider);
  }
}
