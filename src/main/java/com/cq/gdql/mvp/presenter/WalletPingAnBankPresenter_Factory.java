/*
 * Implements Dagger's Factory for WalletPingAnBankPresenter. It holds one Provider for the model
 * and one for the view, and builds a presenter from their values on demand. The static create
 * method gives the same result as calling the constructor directly.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.WalletPingAnBankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPingAnBankPresenter_Factory implements Factory<WalletPingAnBankPresenter> {
  /**
   * Final and read only in get, so each presenter build takes its model from this provider at that
   * moment.
   */
  private final Provider<WalletPingAnBankContract.IWalletPingAnBankModel> iWalletPingAnBankModelProvider;

  private final Provider<WalletPingAnBankContract.IWalletPingAnBankView> iWalletPingAnBankViewProvider;

  public WalletPingAnBankPresenter_Factory(
      Provider<WalletPingAnBankContract.IWalletPingAnBankModel> iWalletPingAnBankModelProvider,
      Provider<WalletPingAnBankContract.IWalletPingAnBankView> iWalletPingAnBankViewProvider) {
    this.iWalletPingAnBankModelProvider = iWalletPingAnBankModelProvider;
    this.iWalletPingAnBankViewProvider = iWalletPingAnBankViewProvider;
  }

  @Override
  public WalletPingAnBankPresenter get() {
    // A new presenter is built per call, and both providers are queried each time, so instance
    // sharing depends on how they are bound.
    return new WalletPingAnBankPresenter(iWalletPingAnBankModelProvider.get(), iWalletPingAnBankViewProvider.get());
  }

  public static WalletPingAnBankPresenter_Factory create(
      Provider<WalletPingAnBankContract.IWalletPingAnBankModel> iWalletPingAnBankModelProvider,
      Provider<WalletPingAnBankContract.IWalletPingAnBankView> iWalletPingAnBankViewProvider) {
    return new WalletPingAnBankPresenter_Factory(iWalletPingAnBankModelProvider, iWalletPingAnBankViewProvider);
  }
}
