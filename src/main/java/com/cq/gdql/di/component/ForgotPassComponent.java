/*
 * Dagger component in MyScope that uses AppComponent and ForgotPassModule to inject the members of
 * ForgotPassActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.ForgotPassModule;
import com.cq.gdql.ui.activity.ForgotPassActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class, modules = ForgotPassModule.class)
public interface ForgotPassComponent {

    void inject(ForgotPassActivity baseFragment);

}
