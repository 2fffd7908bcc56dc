/*
 * MyScope component that combines AppComponent with BrokerulesModule to fill the injected fields
 * of MyViolationActivity through inject.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.BrokerulesModule;
import com.cq.gdql.ui.activity.MyViolationActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = BrokerulesModule.class)
public interface BrokerulesComponent {

    void inject(MyViolationActivity activity);

}
