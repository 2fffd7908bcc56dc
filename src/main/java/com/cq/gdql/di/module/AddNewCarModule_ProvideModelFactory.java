/*
 * Supplies AddNewCarModule's model. get takes the Api from apiProvider and passes it to
 * provideModel, which creates a new AddNewCarModel on each call. A null result throws a
 * NullPointerException. proxyProvideModel applies the same check to an Api the caller already has.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.AddNewCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNewCarModule_ProvideModelFactory
    implements Factory<AddNewCarContract.AddNewCarModel> {
  private final AddNewCarModule module;

  private final Provider<Api> apiProvider;

  public AddNewCarModule_ProvideModelFactory(
      AddNewCarModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AddNewCarContract.AddNewCarModel get() {
    // The Api is resolved first, so asking for the model also runs HttpModule's chain.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddNewCarModule_ProvideModelFactory create(
      AddNewCarModule module, Provider<Api> apiProvider) {
    return new AddNewCarModule_ProvideModelFactory(module, apiProvider);
  }

  public static AddNewCarContract.AddNewCarModel proxyProvideModel(
      AddNewCarModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
