/*
 * Supplies Dagger with the payment-wallet view stored in its module, delegating to providerView on
 * each get and rejecting a null view with a NullPointerException.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.WalletPingAnPaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletPingAnPaymentModule_ProviderViewFactory
    implements Factory<WalletPingAnPaymentContract.IWalletPingAnPaymentView> {
  private final WalletPingAnPaymentModule module;

  public WalletPingAnPaymentModule_ProviderViewFactory(WalletPingAnPaymentModule module) {
    this.module = module;
  }

  @Override
  public WalletPingAnPaymentContract.IWalletPingAnPaymentView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A factory is bound to a single module, so every get returns whatever that module's
   * providerView yields.
   */
  public static WalletPingAnPaymentModule_ProviderViewFactory create(WalletPingAnPaymentModule module) {
    return new WalletPingAnPaymentModule_ProviderViewFactory(module);
  }

  /**
   * Same checked lookup for code holding the module directly.
   */
  public static WalletPingAnPaymentContract.IWalletPingAnPaymentView proxyProviderView(WalletPingAnPaymentModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
