/*
 * Hands Dagger the main wallet view from a WalletMainModule; get asks the module's providerView
 * each time and turns a null result into a NullPointerException.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.WalletMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletMainModule_ProviderViewFactory
    implements Factory<WalletMainContract.IWalletMainView> {
  private final WalletMainModule module;

  public WalletMainModule_ProviderViewFactory(WalletMainModule module) {
    this.module = module;
  }

  @Override
  public WalletMainContract.IWalletMainView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletMainModule_ProviderViewFactory create(WalletMainModule module) {
    return new WalletMainModule_ProviderViewFactory(module);
  }

  /**
   * Same null-checked lookup on a module passed in directly, with no factory instance.
   */
  public static WalletMainContract.IWalletMainView proxyProviderView(WalletMainModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
