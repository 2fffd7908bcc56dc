/*
 * Gives Dagger the view held by its bank-wallet module, calling providerView on every get and
 * throwing a NullPointerException if that view is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.WalletPingAnBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletPingAnBankModule_ProviderViewFactory
    implements Factory<WalletPingAnBankContract.IWalletPingAnBankView> {
  private final WalletPingAnBankModule module;

  public WalletPingAnBankModule_ProviderViewFactory(WalletPingAnBankModule module) {
    this.module = module;
  }

  @Override
  public WalletPingAnBankContract.IWalletPingAnBankView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Binds the new factory to this one module for all later get calls.
   */
  public static WalletPingAnBankModule_ProviderViewFactory create(WalletPingAnBankModule module) {
    return new WalletPingAnBankModule_ProviderViewFactory(module);
  }

  /**
   * Static form of get that takes the module as an argument and applies the identical null check.
   */
  public static WalletPingAnBankContract.IWalletPingAnBankView proxyProviderView(WalletPingAnBankModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
