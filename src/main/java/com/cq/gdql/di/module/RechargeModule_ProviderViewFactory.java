/*
 * Supplies the recharge view from a RechargeModule to Dagger, re-reading it from the module on
 * each get and throwing a NullPointerException if it is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeModule_ProviderViewFactory
    implements Factory<RechargeContract.IRechargeView> {
  private final RechargeModule module;

  public RechargeModule_ProviderViewFactory(RechargeModule module) {
    this.module = module;
  }

  @Override
  public RechargeContract.IRechargeView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RechargeModule_ProviderViewFactory create(RechargeModule module) {
    return new RechargeModule_ProviderViewFactory(module);
  }

  /**
   * Same checked lookup without constructing a factory, for code that holds the module instance.
   */
  public static RechargeContract.IRechargeView proxyProviderView(RechargeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
