/*
 * Singleton component over AppModule and HttpModule that exposes the Api service and Application
 * to components depending on it.
 */
package com.cq.gdql.di.component;

import android.app.Application;

import com.cq.gdql.api.Api;
import com.cq.gdql.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class,HttpModule.class})
public interface AppComponent {

    Api getApiService();

    Application getApplication();

}
