/*
 * Supplies the BrokerulesView held by a BrokerulesModule as a Factory, so callers can get it
 * through get() or through the static proxy without keeping a factory. Both paths reject a null
 * view.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.BrokerulesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrokerulesModule_ProvideViewFactory
    implements Factory<BrokerulesContract.BrokerulesView> {
  private final BrokerulesModule module;

  public BrokerulesModule_ProvideViewFactory(BrokerulesModule module) {
    this.module = module;
  }

  @Override
  public BrokerulesContract.BrokerulesView get() {
    // Throws NullPointerException with this message when the module's provideView returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrokerulesModule_ProvideViewFactory create(BrokerulesModule module) {
    return new BrokerulesModule_ProvideViewFactory(module);
  }

  public static BrokerulesContract.BrokerulesView proxyProvideView(BrokerulesModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
