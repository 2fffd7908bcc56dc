/*
 * Provides CarBrandModel instances by fetching an Api from apiProvider and passing it to
 * CarBrandModule.provideModel, or, in proxyProvideModel, by using an Api the caller gives. A null
 * return from the module is turned into a NullPointerException with the shown message.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.CarBrandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarBrandModule_ProvideModelFactory
    implements Factory<CarBrandContract.CarBrandModel> {
  private final CarBrandModule module;

  /**
   * Asked for an Api on each get().
   */
  private final Provider<Api> apiProvider;

  public CarBrandModule_ProvideModelFactory(
      CarBrandModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CarBrandContract.CarBrandModel get() {
    // A new model comes back each time, because provideModel constructs one per call.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarBrandModule_ProvideModelFactory create(
      CarBrandModule module, Provider<Api> apiProvider) {
    return new CarBrandModule_ProvideModelFactory(module, apiProvider);
  }

  public static CarBrandContract.CarBrandModel proxyProvideModel(
      CarBrandModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
