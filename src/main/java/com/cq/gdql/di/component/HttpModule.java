package com.cq.gdql.di.component;

import android.app.Application;

import com.cq.gdql.R;
import com.cq.gdql.api.Api;
import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older version's Api. The base URL is the setting R.string.api_base_url, which the system
 * property gdql.api.url overrides (as for the current version's ApiFactory); the login token goes in
 * each request's JSON header, so the client adds nothing.
 */
@dagger.Module
public class HttpModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Application application, Gson gson) {
        return new OkHttpClient.Builder().build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient client) {
        String base = System.getProperty("gdql.api.url");
        if (base == null) base = com.cq.gdql.application.MyApplication.getInstance().getString(R.string.api_base_url);
        return new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public Api provideApiService(Retrofit retrofit) {
        return retrofit.create(Api.class);
    }
}
