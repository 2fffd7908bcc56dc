/*
 * Supplies the OkHttpClient from HttpModule.provideOkHttpClient. get resolves the Application
 * provider, then the Gson provider, and passes both to the module. The module builds its client
 * from neither of them. A null result throws a NullPointerException carrying the message shown.
 */
package com.cq.gdql.di.component;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are called even though their values go unused, so a failure in either one
    // stops the client from being built.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(applicationProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideOkHttpClientFactory create(
      HttpModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, applicationProvider, gsonProvider);
  }

  /**
   * Runs the same null check as get, for a caller that already holds an Application and a Gson.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      HttpModule instance, Application application, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(application, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
