/*
 * Dagger component in MyScope that combines AppComponent with RevenueStatisticsModule to fill the
 * injected members of RevenueStatisticsActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.RevenueStatisticsModule;
import com.cq.gdql.ui.activity.mycar.RevenueStatisticsActivity;

import dagger.Component;

/*
*
*note:收益统计
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = RevenueStatisticsModule.class)
public interface RevenueStatisticsComponent {

    void inject(RevenueStatisticsActivity baseFragment);

}
