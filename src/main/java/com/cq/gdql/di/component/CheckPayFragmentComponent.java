/*
 * MyScope component that combines AppComponent with CheckPayFragmentModule to fill the injected
 * fields of the CheckPayFragment passed to inject.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.CheckPayFragmentModule;
import com.cq.gdql.ui.activity.travel.CheckPayFragment;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = CheckPayFragmentModule.class)
public interface CheckPayFragmentComponent {

    void inject(CheckPayFragment checkPayFragment);

}
