/*
 * Dagger implementation of AppComponent: initialize wires one provider per binding, each wrapped
 * in DoubleCheck so its value is created on the first get and reused for the life of this
 * component. The chain runs Application and Gson, then OkHttpClient from both, Retrofit from the
 * client, and Api from Retrofit; getApiService and getApplication read the ends of that chain.
 */
package com.cq.gdql.di.component;

import android.app.Application;

import com.cq.gdql.api.Api;
import com.cq.gdql.di.module.AppModule;
import com.cq.gdql.di.module.AppModule_ProvideApplicationFactory;
import com.cq.gdql.di.module.AppModule_ProvideGsonFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Api> provideApiServiceProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Order matters: each factory captures the provider fields assigned above it, so moving a
        // line down would hand a later factory a null provider.
        this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
        this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
        this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule, provideApplicationProvider, provideGsonProvider));
        this.provideRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitFactory.create(builder.httpModule, provideOkHttpClientProvider));
        this.provideApiServiceProvider = DoubleCheck.provider(HttpModule_ProvideApiServiceFactory.create(builder.httpModule, provideRetrofitProvider));
    }

    @Override
    public Api getApiService() {
        // The first call builds Retrofit, OkHttpClient, Application and Gson as needed; later
        // calls return the cached Api.
        return provideApiServiceProvider.get();
    }

    @Override
    public Application getApplication() {
        return provideApplicationProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;
        private HttpModule httpModule;

        private Builder() {
        }

        public AppComponent build() {
            // AppModule has no default and must be supplied, while a missing HttpModule is
            // replaced by a fresh instance.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // Null arguments fail immediately with a NullPointerException.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }
    }
}
