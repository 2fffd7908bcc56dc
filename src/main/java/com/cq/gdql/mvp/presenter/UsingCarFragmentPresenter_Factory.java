/*
 * Implements Dagger's Factory for UsingCarFragmentPresenter. It holds one Provider for the model
 * and one for the view, and builds a presenter from them each time get is called; create is a
 * static shortcut for the constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.UsingCarFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsingCarFragmentPresenter_Factory implements Factory<UsingCarFragmentPresenter> {
  /**
   * Kept final and read only inside get, so no model instance is obtained until a presenter is
   * actually requested.
   */
  private final Provider<UsingCarFragmentContract.IUsingCarFragmentModel> iUsingCarFragmentModelProvider;

  private final Provider<UsingCarFragmentContract.IUsingCarFragmentView> iUsingCarFragmentViewProvider;

  public UsingCarFragmentPresenter_Factory(
      Provider<UsingCarFragmentContract.IUsingCarFragmentModel> iUsingCarFragmentModelProvider,
      Provider<UsingCarFragmentContract.IUsingCarFragmentView> iUsingCarFragmentViewProvider) {
    this.iUsingCarFragmentModelProvider = iUsingCarFragmentModelProvider;
    this.iUsingCarFragmentViewProvider = iUsingCarFragmentViewProvider;
  }

  @Override
  public UsingCarFragmentPresenter get() {
    // Every call builds a new presenter and asks both providers again, so whether model and view
    // instances are shared depends on how those providers are bound.
    return new UsingCarFragmentPresenter(iUsingCarFragmentModelProvider.get(), iUsingCarFragmentViewProvider.get());
  }

  public static UsingCarFragmentPresenter_Factory create(
      Provider<UsingCarFragmentContract.IUsingCarFragmentModel> iUsingCarFragmentModelProvider,
      Provider<UsingCarFragmentContract.IUsingCarFragmentView> iUsingCarFragmentViewProvider) {
    return new UsingCarFragmentPresenter_Factory(iUsingCarFragmentModelProvider, iUsingCarFragmentViewProvider);
  }
}
