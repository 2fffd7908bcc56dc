/*
 * Dagger component in MyScope that draws on AppComponent and NetWorkDotModule to inject the
 * members of NetWorkDotActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.NetWorkDotModule;
import com.cq.gdql.ui.activity.mycar.NetWorkDotActivity;

import dagger.Component;

/*
*
*note:网点页面
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = NetWorkDotModule.class)
public interface NetWorkDotComponent {

    void inject(NetWorkDotActivity baseFragment);

}
