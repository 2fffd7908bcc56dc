/*
 * Provides the reimbursement-order view to Dagger by calling providerView on the held
 * ReimbursementOrderModule at each get. A null result becomes a NullPointerException instead of
 * being injected.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.ReimbursementOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReimbursementOrderModule_ProviderViewFactory
    implements Factory<ReimbursementOrderContract.IReimbursementOrderView> {
  private final ReimbursementOrderModule module;

  public ReimbursementOrderModule_ProviderViewFactory(ReimbursementOrderModule module) {
    this.module = module;
  }

  @Override
  public ReimbursementOrderContract.IReimbursementOrderView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each factory wraps one module instance, and the view returned always comes from that module.
   */
  public static ReimbursementOrderModule_ProviderViewFactory create(ReimbursementOrderModule module) {
    return new ReimbursementOrderModule_ProviderViewFactory(module);
  }

  /**
   * Static path to the same checked value.
   */
  public static ReimbursementOrderContract.IReimbursementOrderView proxyProviderView(ReimbursementOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
