/*
 * Dagger Factory that builds CheckPayFragmentPresenter from two providers, one for the model and
 * one for the view.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.CheckPayFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPayFragmentPresenter_Factory implements Factory<CheckPayFragmentPresenter> {
  private final Provider<CheckPayFragmentContract.ICheckPayFragmentModel> iCheckPayFragmentModelProvider;

  private final Provider<CheckPayFragmentContract.ICheckPayFragmentView> iCheckPayFragmentViewProvider;

  public CheckPayFragmentPresenter_Factory(
      Provider<CheckPayFragmentContract.ICheckPayFragmentModel> iCheckPayFragmentModelProvider,
      Provider<CheckPayFragmentContract.ICheckPayFragmentView> iCheckPayFragmentViewProvider) {
    this.iCheckPayFragmentModelProvider = iCheckPayFragmentModelProvider;
    this.iCheckPayFragmentViewProvider = iCheckPayFragmentViewProvider;
  }

  /**
   * Each call asks both providers again and constructs a new presenter, so this factory caches
   * nothing; any reuse depends on what the providers return.
   */
  @Override
  public CheckPayFragmentPresenter get() {
    return new CheckPayFragmentPresenter(
        iCheckPayFragmentModelProvider.get(), iCheckPayFragmentViewProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the same two providers without calling them.
   */
  public static CheckPayFragmentPresenter_Factory create(
      Provider<CheckPayFragmentContract.ICheckPayFragmentModel> iCheckPayFragmentModelProvider,
      Provider<CheckPayFragmentContract.ICheckPayFragmentView> iCheckPayFragmentViewProvider) {
    return new CheckPayFragmentPresenter_Factory(
        iCheckPayFragmentModelProvider, iCheckPayFragmentViewProvider);
  }
}
