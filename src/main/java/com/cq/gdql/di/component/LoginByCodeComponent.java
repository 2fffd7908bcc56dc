/*
 * Dagger component in MyScope that uses AppComponent and LoginByCodeModule bindings to inject the
 * members of LoginByCodeActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.LoginByCodeModule;
import com.cq.gdql.ui.activity.LoginByCodeActivity;

import dagger.Component;

/*
*
*note:验证码 登录
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = LoginByCodeModule.class)
public interface LoginByCodeComponent {

    void inject(LoginByCodeActivity baseFragment);

}
