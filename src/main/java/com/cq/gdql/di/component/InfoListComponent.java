/*
 * Dagger component in MyScope that draws on AppComponent and InfoListModule to inject the members
 * of InfoListActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.InfoListModule;
import com.cq.gdql.ui.activity.InfoListActivity;

import dagger.Component;

/*
*
* 车辆信息认证：表单填写信息
* */

@MyScope
@Component(dependencies = AppComponent.class, modules = InfoListModule.class)
public interface InfoListComponent {

    void inject(InfoListActivity baseFragment);

}
