/*
 * Implements Dagger's Factory for WalletBankPresenter. It keeps a Provider for the WalletBankModel
 * and one for the view, and combines their values into a new presenter on each get call. The
 * static create method is equivalent to calling the constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.WalletBankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletBankPresenter_Factory implements Factory<WalletBankPresenter> {
  private final Provider<WalletBankContract.WalletBankModel> walletBankModelProvider;

  private final Provider<WalletBankContract.IWalletBankView> iWalletBankViewProvider;

  public WalletBankPresenter_Factory(Provider<WalletBankContract.WalletBankModel> walletBankModelProvider,
      Provider<WalletBankContract.IWalletBankView> iWalletBankViewProvider) {
    this.walletBankModelProvider = walletBankModelProvider;
    this.iWalletBankViewProvider = iWalletBankViewProvider;
  }

  @Override
  public WalletBankPresenter get() {
    // Both providers are asked again on every call, so each presenter may get the same or new
    // collaborators depending on their binding.
    return new WalletBankPresenter(walletBankModelProvider.get(), iWalletBankViewProvider.get());
  }

  public static WalletBankPresenter_Factory create(
      Provider<WalletBankContract.WalletBankModel> walletBankModelProvider,
      Provider<WalletBankContract.IWalletBankView> iWalletBankViewProvider) {
    return new WalletBankPresenter_Factory(walletBankModelProvider, iWalletBankViewProvider);
  }
}
