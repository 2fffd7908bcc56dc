/*
 * Dagger Factory for DepositMsgPresenter, holding providers for its model and view.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.DepositMsgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositMsgPresenter_Factory implements Factory<DepositMsgPresenter> {
  private final Provider<DepositMsgContract.IDepositMsgModel> iDepositMsgModelProvider;

  private final Provider<DepositMsgContract.IDepositMsgView> iDepositMsgViewProvider;

  public DepositMsgPresenter_Factory(
      Provider<DepositMsgContract.IDepositMsgModel> iDepositMsgModelProvider,
      Provider<DepositMsgContract.IDepositMsgView> iDepositMsgViewProvider) {
    this.iDepositMsgModelProvider = iDepositMsgModelProvider;
    this.iDepositMsgViewProvider = iDepositMsgViewProvider;
  }

  /**
   * Builds a fresh presenter on every call, calling each provider once per call.
   */
  @Override
  public DepositMsgPresenter get() {
    return new DepositMsgPresenter(iDepositMsgModelProvider.get(), iDepositMsgViewProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored, not called, until get.
   */
  public static DepositMsgPresenter_Factory create(
      Provider<DepositMsgContract.IDepositMsgModel> iDepositMsgModelProvider,
      Provider<DepositMsgContract.IDepositMsgView> iDepositMsgViewProvider) {
    return new DepositMsgPresenter_Factory(iDepositMsgModelProvider, iDepositMsgViewProvider);
  }
}
