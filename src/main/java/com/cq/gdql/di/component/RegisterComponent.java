/*
 * Dagger component in MyScope that injects RegisterActivity from AppComponent and RegisterModule
 * bindings.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.RegisterModule;
import com.cq.gdql.ui.activity.RegisterActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {

    void inject(RegisterActivity baseFragment);

}
