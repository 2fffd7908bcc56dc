/*
 * Dagger component in MyScope that injects the members of UserCenterActivity using AppComponent
 * and UserCenterModule.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.UserCenterModule;
import com.cq.gdql.ui.activity.UserCenterActivity;

import dagger.Component;

/*
*
* 个人中心
* */

@MyScope
@Component(dependencies = AppComponent.class, modules = UserCenterModule.class)
public interface UserCenterComponent {

    void inject(UserCenterActivity activity);

}
