/*
 * MyScope component that combines AppComponent with CanceledFragmentModule to fill the injected
 * fields of the CanceledFragment passed to inject.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.CanceledFragmentModule;
import com.cq.gdql.ui.activity.travel.CanceledFragment;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = CanceledFragmentModule.class)
public interface CanceledFragmentComponent {

    void inject(CanceledFragment canceledFragment);

}
