/*
 * Builds ByLongTimePresenter instances from a model provider and a view provider. Each get() call
 * asks both providers again and constructs a new presenter. Whether instances are shared is
 * decided by the providers, not by this factory.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.ByLongTimeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ByLongTimePresenter_Factory implements Factory<ByLongTimePresenter> {
  private final Provider<ByLongTimeContract.IByLongTimeModel> iByLongTimeModelProvider;

  private final Provider<ByLongTimeContract.IByLongTimeView> iByLongTimeViewProvider;

  public ByLongTimePresenter_Factory(
      Provider<ByLongTimeContract.IByLongTimeModel> iByLongTimeModelProvider,
      Provider<ByLongTimeContract.IByLongTimeView> iByLongTimeViewProvider) {
    this.iByLongTimeModelProvider = iByLongTimeModelProvider;
    this.iByLongTimeViewProvider = iByLongTimeViewProvider;
  }

  @Override
  public ByLongTimePresenter get() {
    return new ByLongTimePresenter(
        iByLongTimeModelProvider.get(), iByLongTimeViewProvider.get());
  }

  /**
   * Static shorthand that only calls the constructor with the same providers.
   */
  public static ByLongTimePresenter_Factory create(
      Provider<ByLongTimeContract.IByLongTimeModel> iByLongTimeModelProvider,
      Provider<ByLongTimeContract.IByLongTimeView> iByLongTimeViewProvider) {
    return new ByLongTimePresenter_Factory(iByLongTimeModelProvider, iByLongTimeViewProvider);
  }
}
