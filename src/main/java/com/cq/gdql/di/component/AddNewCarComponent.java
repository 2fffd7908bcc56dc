/*
 * MyScope component that combines AppComponent with AddNewCarModule to fill the injected fields of
 * AddNewCarActivity through inject.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.AddNewCarModule;
import com.cq.gdql.ui.activity.mycar.AddNewCarActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = AddNewCarModule.class)
public interface AddNewCarComponent {

    void inject(AddNewCarActivity activity);

}
