/*
 * MyScope component that combines AppComponent with ChangePassModule to fill the injected fields
 * of ChangePassWordActivity through inject.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.ChangePassModule;
import com.cq.gdql.ui.activity.ChangePassWordActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = ChangePassModule.class)
public interface ChangePassComponent {

    void inject(ChangePassWordActivity activity);

}
