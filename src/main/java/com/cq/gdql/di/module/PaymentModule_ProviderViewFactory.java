/*
 * Gives Dagger the payment view stored in a PaymentModule; each get call re-reads it from the
 * module and throws a NullPointerException if it is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProviderViewFactory
    implements Factory<PaymentContract.IPaymentView> {
  private final PaymentModule module;

  public PaymentModule_ProviderViewFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentContract.IPaymentView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each factory is tied to exactly one module, so the view it returns is the one that module
   * yields from providerView.
   */
  public static PaymentModule_ProviderViewFactory create(PaymentModule module) {
    return new PaymentModule_ProviderViewFactory(module);
  }

  public static PaymentContract.IPaymentView proxyProviderView(PaymentModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
