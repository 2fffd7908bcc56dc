/*
 * MyScope component that combines AppComponent with ByDayModule to fill the injected fields of
 * ByDayActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.ByDayModule;
import com.cq.gdql.ui.activity.ByDayActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = ByDayModule.class)
public interface ByDayComponent {

    void inject(ByDayActivity activity);

}
