/*
 * Supplies the wallet-bank view held by a WalletBankModule to Dagger, calling the module's
 * provideView on each get and refusing a null view with a NullPointerException.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.WalletBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletBankModule_ProvideViewFactory
    implements Factory<WalletBankContract.IWalletBankView> {
  private final WalletBankModule module;

  public WalletBankModule_ProvideViewFactory(WalletBankModule module) {
    this.module = module;
  }

  @Override
  public WalletBankContract.IWalletBankView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletBankModule_ProvideViewFactory create(WalletBankModule module) {
    return new WalletBankModule_ProvideViewFactory(module);
  }

  /**
   * Static counterpart to get that applies the same check to a caller-supplied module.
   */
  public static WalletBankContract.IWalletBankView proxyProvideView(WalletBankModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
