/*
 * Supplies BrokerulesPresenter instances from a model provider and a view provider. get() asks
 * each provider for a value and constructs a new presenter on every call. Whether the model or
 * view is reused across presenters is decided by the providers.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.BrokerulesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerulesPresenter_Factory implements Factory<BrokerulesPresenter> {
  private final Provider<BrokerulesContract.BrokerulesModel> brokerulesModelProvider;

  private final Provider<BrokerulesContract.BrokerulesView> brokerulesViewProvider;

  public BrokerulesPresenter_Factory(
      Provider<BrokerulesContract.BrokerulesModel> brokerulesModelProvider,
      Provider<BrokerulesContract.BrokerulesView> brokerulesViewProvider) {
    this.brokerulesModelProvider = brokerulesModelProvider;
    this.brokerulesViewProvider = brokerulesViewProvider;
  }

  @Override
  public BrokerulesPresenter get() {
    return new BrokerulesPresenter(brokerulesModelProvider.get(), brokerulesViewProvider.get());
  }

  /**
   * Static shorthand equivalent to the constructor; it only wraps the same two providers.
   */
  public static BrokerulesPresenter_Factory create(
      Provider<BrokerulesContract.BrokerulesModel> brokerulesModelProvider,
      Provider<BrokerulesContract.BrokerulesView> brokerulesViewProvider) {
    return new BrokerulesPresenter_Factory(brokerulesModelProvider, brokerulesViewProvider);
  }
}
