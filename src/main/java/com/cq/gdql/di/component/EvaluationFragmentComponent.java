/*
 * Dagger component in MyScope, built on AppComponent and EvaluationFragmentModule, that injects
 * both EvaluatedFragment and EvaluationFragment. Both fragments therefore draw on the same module
 * bindings.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.EvaluationFragmentModule;
import com.cq.gdql.ui.activity.travel.EvaluatedFragment;
import com.cq.gdql.ui.activity.travel.EvaluationFragment;

import dagger.Component;

/*
* 订单评价
* */

@MyScope
@Component(dependencies = AppComponent.class, modules = EvaluationFragmentModule.class)
public interface EvaluationFragmentComponent {

    void inject(EvaluatedFragment baseFragment);
    void inject(EvaluationFragment baseFragment);

}
