/*
 * Dagger component in MyScope that combines AppComponent with OnlineBusinessModule to fill the
 * injected members of OnlineBusinessActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.OnlineBusinessModule;
import com.cq.gdql.ui.activity.mycar.OnlineBusinessActivity;

import dagger.Component;

/*
*
*note:车辆管理 线上办理
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = OnlineBusinessModule.class)
public interface OnlineBusinessComponent {

    void inject(OnlineBusinessActivity baseFragment);

}
