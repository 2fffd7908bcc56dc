/*
 * Dagger component in MyScope that combines AppComponent with ViolationStatisticsModule to fill
 * the injected members of ViolationStatisticsActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.ViolationStatisticsModule;
import com.cq.gdql.ui.activity.mycar.ViolationStatisticsActivity;

import dagger.Component;

/*
*
*违章查询
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = ViolationStatisticsModule.class)
public interface ViolationStatisticsComponent {

    void inject(ViolationStatisticsActivity baseFragment);

}
