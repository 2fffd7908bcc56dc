/*
 * Implements Dagger's Factory for WalletPingAnPaymentPresenter by storing a Provider for the model
 * and one for the view. Each get call builds a new presenter from the values those providers
 * return at that moment. The static create method builds the same factory as the public
 * constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.WalletPingAnPaymentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPingAnPaymentPresenter_Factory implements Factory<WalletPingAnPaymentPresenter> {
  /**
   * Not read until get runs, so the model is fetched lazily, once per presenter constructed.
   */
  private final Provider<WalletPingAnPaymentContract.IWalletPingAnPaymentModel> iWalletPingAnPaymentModelProvider;

  private final Provider<WalletPingAnPaymentContract.IWalletPingAnPaymentView> iWalletPingAnPaymentViewProvider;

  public WalletPingAnPaymentPresenter_Factory(
      Provider<WalletPingAnPaymentContract.IWalletPingAnPaymentModel> iWalletPingAnPaymentModelProvider,
      Provider<WalletPingAnPaymentContract.IWalletPingAnPaymentView> iWalletPingAnPaymentViewProvider) {
    this.iWalletPingAnPaymentModelProvider = iWalletPingAnPaymentModelProvider;
    this.iWalletPingAnPaymentViewProvider = iWalletPingAnPaymentViewProvider;
  }

  @Override
  public WalletPingAnPaymentPresenter get() {
    // Both providers are queried on every call, so two presenters share a model or view only if
    // the bindings behind the providers supply the same instance.
    return new WalletPingAnPaymentPresenter(iWalletPingAnPaymentModelProvider.get(), iWalletPingAnPaymentViewProvider.get());
  }

  public static WalletPingAnPaymentPresenter_Factory create(
      Provider<WalletPingAnPaymentContract.IWalletPingAnPaymentModel> iWalletPingAnPaymentModelProvider,
      Provider<WalletPingAnPaymentContract.IWalletPingAnPaymentView> iWalletPingAnPaymentViewProvider) {
    return new WalletPingAnPaymentPresenter_Factory(iWalletPingAnPaymentModelProvider, iWalletPingAnPaymentViewProvider);
  }
}
