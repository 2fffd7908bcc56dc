/*
 * Dagger component in MyScope that injects LoginActivity from AppComponent and LoginModule
 * bindings.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.LoginActivity;
import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.LoginModule;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity baseFragment);

}
