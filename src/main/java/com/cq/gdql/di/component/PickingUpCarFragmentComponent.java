/*
 * Dagger component in MyScope that combines AppComponent with PickingUpCarFragmentModule to fill
 * the injected members of PickingUpCarFragment.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.PickingUpCarFragmentModule;
import com.cq.gdql.ui.activity.travel.PickingUpCarFragment;

import dagger.Component;

/*
*
*用车： 可以用车
* */

@MyScope
@Component(dependencies = AppComponent.class, modules = PickingUpCarFragmentModule.class)
public interface PickingUpCarFragmentComponent {

    void inject(PickingUpCarFragment baseFragment);

}
