/*
 * Hands Dagger the pay view held by a PayModule, checking on every get call that the module
 * returns a non-null view.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProviderViewFactory
    implements Factory<PayContract.IPayView> {
  private final PayModule module;

  public PayModule_ProviderViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public PayContract.IPayView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayModule_ProviderViewFactory create(PayModule module) {
    return new PayModule_ProviderViewFactory(module);
  }

  /**
   * Static variant of get for code that already holds the module; it applies the identical null
   * check.
   */
  public static PayContract.IPayView proxyProviderView(PayModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
