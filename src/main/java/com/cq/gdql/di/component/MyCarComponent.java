/*
 * Dagger component in MyScope that injects the members of MyCarActivity using AppComponent and
 * MyCarModule.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.MyCarModule;
import com.cq.gdql.ui.activity.mycar.MyCarActivity;

import dagger.Component;

/*
*
*note:我的车辆
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = MyCarModule.class)
public interface MyCarComponent {

    void inject(MyCarActivity baseFragment);

}
