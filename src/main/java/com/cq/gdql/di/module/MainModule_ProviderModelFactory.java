package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProviderModelFactory
    implements Factory<MainContract.IMainModel> {
  private final MainModule module;

  private final Provider<Api> apiServiceProvider;

  public MainModule_ProviderModelFactory(
      MainModule module, Provider<Api> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainContract.IMainModel get() {
    return Preconditions.checkNotNull(
        module.providerModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProviderModelFactory create(
      MainModule module, Provider<Api> apiServiceProvider) {
    return new MainModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static MainContract.IMainModel proxyProviderModel(
      MainModule instance, Api api) {
    return Preconditions.checkNotNull(
        instance.providerModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
