/*
 * MyScope component whose single ByTimeAModule serves three activities, ByFreeCarActivity,
 * ByIntervalActivity and ByTimeActivity, each through its own inject overload, with the Api and
 * Application taken from AppComponent.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.ByTimeAModule;
import com.cq.gdql.ui.activity.ByFreeCarActivity;
import com.cq.gdql.ui.activity.ByIntervalActivity;
import com.cq.gdql.ui.activity.ByTimeActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = ByTimeAModule.class)
public interface ByTimeAComponent {

    void inject(ByFreeCarActivity byFreeCarActivity);

    void inject(ByIntervalActivity byIntervalActivity);

    void inject(ByTimeActivity byTimeActivity);

}
