/*
 * Exposes the IDepositMsgView held by a DepositMsgModule as a Factory, with a static proxy for
 * direct access. Both return that same view every time and throw NullPointerException if it is
 * null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.DepositMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositMsgModule_ProviderViewFactory
    implements Factory<DepositMsgContract.IDepositMsgView> {
  private final DepositMsgModule module;

  public DepositMsgModule_ProviderViewFactory(DepositMsgModule module) {
    this.module = module;
  }

  @Override
  public DepositMsgContract.IDepositMsgView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module only; the null check on the view waits until get().
   */
  public static DepositMsgModule_ProviderViewFactory create(DepositMsgModule module) {
    return new DepositMsgModule_ProviderViewFactory(module);
  }

  public static DepositMsgContract.IDepositMsgView proxyProviderView(DepositMsgModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
