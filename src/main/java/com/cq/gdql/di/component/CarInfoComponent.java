/*
 * MyScope component that combines AppComponent with CarInfoModule to fill the injected fields of
 * CarInfoActivity through inject.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.CarInfoModule;
import com.cq.gdql.ui.activity.mycar.CarInfoActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = CarInfoModule.class)
public interface CarInfoComponent {

    void inject(CarInfoActivity carInfoActivity);

}
