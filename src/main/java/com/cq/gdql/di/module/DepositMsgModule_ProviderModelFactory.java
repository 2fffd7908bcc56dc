/*
 * Produces IDepositMsgModel objects: get() asks apiServiceProvider for an Api and passes it to
 * DepositMsgModule.providerModel, while proxyProviderModel makes the same call with an Api the
 * caller gives. A null result from either path becomes a NullPointerException with the stated
 * message.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.DepositMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositMsgModule_ProviderModelFactory
    implements Factory<DepositMsgContract.IDepositMsgModel> {
  private final DepositMsgModule module;

  private final Provider<Api> apiServiceProvider;

  public DepositMsgModule_ProviderModelFactory(
      DepositMsgModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DepositMsgContract.IDepositMsgModel get() {
    // The Api is requested before the model is made, so each model receives whatever the provider
    // returns at that moment.
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DepositMsgModule_ProviderModelFactory create(
      DepositMsgModule module, Provider<Api> apiServiceProvider) {
    return new DepositMsgModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static DepositMsgContract.IDepositMsgModel proxyProviderModel(
      DepositMsgModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
