/*
 * Supplies PaymentContract models to Dagger: get takes an Api from apiServiceProvider, hands it to
 * PaymentModule.providerModel and rejects a null result with a NullPointerException.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProviderModelFactory
    implements Factory<PaymentContract.IPaymentModel> {
  private final PaymentModule module;

  /**
   * Resolved lazily in get rather than in the constructor, so the Api is only requested when a
   * model is actually needed.
   */
  private final Provider<Api> apiServiceProvider;

  public PaymentModule_ProviderModelFactory(
      PaymentModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentContract.IPaymentModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentModule_ProviderModelFactory create(
      PaymentModule module, Provider<Api> apiServiceProvider) {
    return new PaymentModule_ProviderModelFactory(module, apiServiceProvider);
  }

  /**
   * Lets callers build the model from an Api they already have, skipping the provider.
   */
  public static PaymentContract.IPaymentModel proxyProviderModel(
      PaymentModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
