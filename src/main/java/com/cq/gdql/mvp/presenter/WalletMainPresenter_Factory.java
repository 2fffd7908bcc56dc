/*
 * Implements Dagger's Factory for WalletMainPresenter. It stores a model Provider and a view
 * Provider and turns them into a new presenter whenever get is called. The static create method
 * offers the same construction as the constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.WalletMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletMainPresenter_Factory implements Factory<WalletMainPresenter> {
  private final Provider<WalletMainContract.IWalletMainModel> iWalletMainModelProvider;

  private final Provider<WalletMainContract.IWalletMainView> iWalletMainViewProvider;

  public WalletMainPresenter_Factory(
      Provider<WalletMainContract.IWalletMainModel> iWalletMainModelProvider,
      Provider<WalletMainContract.IWalletMainView> iWalletMainViewProvider) {
    this.iWalletMainModelProvider = iWalletMainModelProvider;
    this.iWalletMainViewProvider = iWalletMainViewProvider;
  }

  @Override
  public WalletMainPresenter get() {
    // Queries both providers again on every call, so a new presenter is returned each time, with
    // collaborators as their bindings supply.
    return new WalletMainPresenter(iWalletMainModelProvider.get(), iWalletMainViewProvider.get());
  }

  public static WalletMainPresenter_Factory create(
      Provider<WalletMainContract.IWalletMainModel> iWalletMainModelProvider,
      Provider<WalletMainContract.IWalletMainView> iWalletMainViewProvider) {
    return new WalletMainPresenter_Factory(iWalletMainModelProvider, iWalletMainViewProvider);
  }
}
