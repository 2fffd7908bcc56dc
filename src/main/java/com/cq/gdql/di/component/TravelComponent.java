/*
 * Dagger component in MyScope over AppComponent and TravelModule that declares no methods.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.TravelModule;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class, modules = TravelModule.class)
public interface TravelComponent {

}
