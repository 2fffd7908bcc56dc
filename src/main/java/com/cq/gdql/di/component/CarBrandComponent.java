/*
 * MyScope component whose CarBrandModule serves both CarBrandActivity and CarBrandTwoActivity
 * through separate inject overloads, with Api and Application taken from AppComponent.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.CarBrandModule;
import com.cq.gdql.ui.activity.mycar.CarBrandActivity;
import com.cq.gdql.ui.activity.mycar.CarBrandTwoActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = CarBrandModule.class)
public interface CarBrandComponent {

    void inject(CarBrandActivity carBrandActivity);

    void inject(CarBrandTwoActivity carBrandTwoActivity);

}
