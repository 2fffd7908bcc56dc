/*
 * MyScope component whose ChangeUserInfoModule serves three activities, SetMailActivity,
 * SetAddressActivity and SetNicknameActivity, each through its own inject overload, with Api and
 * Application taken from AppComponent.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.ChangeUserInfoModule;
import com.cq.gdql.ui.activity.SetAddressActivity;
import com.cq.gdql.ui.activity.SetMailActivity;
import com.cq.gdql.ui.activity.SetNicknameActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = ChangeUserInfoModule.class)
public interface ChangeUserInfoComponent {

    void inject(SetMailActivity activity);

    void inject(SetAddressActivity activity);

    void inject(SetNicknameActivity activity);

}
