/*
 * Dagger component in MyScope that injects MainActivity from AppComponent and MainModule bindings.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.MainActivity;
import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.MainModule;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {

    void inject(MainActivity baseFragment);

}
