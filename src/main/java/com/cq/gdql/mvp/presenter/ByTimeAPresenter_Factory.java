/*
 * Supplies ByTimeAPresenter instances for dependency injection: on every get() call it asks its
 * stored model provider and view provider for a value each and passes both to the presenter
 * constructor. create() is a static shortcut that builds the same factory from the two providers.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.ByTimeAContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ByTimeAPresenter_Factory implements Factory<ByTimeAPresenter> {
  private final Provider<ByTimeAContract.IByTimeAModel> iByTimeAModelProvider;

  private final Provider<ByTimeAContract.IByTimeAView> iByTimeAViewProvider;

  public ByTimeAPresenter_Factory(
      Provider<ByTimeAContract.IByTimeAModel> iByTimeAModelProvider,
      Provider<ByTimeAContract.IByTimeAView> iByTimeAViewProvider) {
    this.iByTimeAModelProvider = iByTimeAModelProvider;
    this.iByTimeAViewProvider = iByTimeAViewProvider;
  }

  @Override
  public ByTimeAPresenter get() {
    // Nothing is cached, so each call returns a new presenter built from whatever the providers
    // return at that moment.
    return new ByTimeAPresenter(iByTimeAModelProvider.get(), iByTimeAViewProvider.get());
  }

  public static ByTimeAPresenter_Factory create(
      Provider<ByTimeAContract.IByTimeAModel> iByTimeAModelProvider,
      Provider<ByTimeAContract.IByTimeAView> iByTimeAViewProvider) {
    return new ByTimeAPresenter_Factory(iByTimeAModelProvider, iByTimeAViewProvider);
  }
}
