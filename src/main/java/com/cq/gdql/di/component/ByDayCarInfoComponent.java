/*
 * MyScope component that combines AppComponent with ByDayCarInfoModule to fill the injected fields
 * of ByDayCarInfoActivity through inject.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.ByDayCarInfoModule;
import com.cq.gdql.ui.activity.ByDayCarInfoActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = ByDayCarInfoModule.class)
public interface ByDayCarInfoComponent  {

    void inject(ByDayCarInfoActivity activity);

}
