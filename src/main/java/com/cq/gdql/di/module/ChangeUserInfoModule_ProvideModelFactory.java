/*
 * Produces ChangeUserInfoModel values by passing an Api into ChangeUserInfoModule.provideModel;
 * get() fetches the Api from apiProvider, and proxyProvideModel takes it directly. Either way, a
 * null from the module is rejected with NullPointerException and the shown message.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ChangeUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeUserInfoModule_ProvideModelFactory
    implements Factory<ChangeUserInfoContract.ChangeUserInfoModel> {
  private final ChangeUserInfoModule module;

  /**
   * Read again on every get(), so one factory can hand a different Api to each model if the
   * provider returns different ones.
   */
  private final Provider<Api> apiProvider;

  public ChangeUserInfoModule_ProvideModelFactory(
      ChangeUserInfoModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangeUserInfoContract.ChangeUserInfoModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeUserInfoModule_ProvideModelFactory create(
      ChangeUserInfoModule module, Provider<Api> apiProvider) {
    return new ChangeUserInfoModule_ProvideModelFactory(module, apiProvider);
  }

  public static ChangeUserInfoContract.ChangeUserInfoModel proxyProvideModel(
      ChangeUserInfoModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.provideModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
