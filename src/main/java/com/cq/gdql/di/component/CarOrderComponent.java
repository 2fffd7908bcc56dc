/*
 * MyScope component that combines AppComponent with CarOrderModule to fill the injected fields of
 * CarOrderActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.CarOrderModule;
import com.cq.gdql.ui.activity.mycar.CarOrderActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = CarOrderModule.class)
public interface CarOrderComponent {

    void inject(CarOrderActivity activity);

}
