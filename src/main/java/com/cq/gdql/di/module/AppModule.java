/*
 * Exposes the Application passed in and one Gson, both marked @Singleton. A component of that
 * scope hands out the same instance each time.
 */
package com.cq.gdql.di.module;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * App-wide bindings: the Application and one Gson.
 */
@dagger.Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }
}
