/*
 * Dagger component in MyScope that draws on AppComponent and UsingCarFragmentModule to fill the
 * injected members of UsingCarFragment.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.UsingCarFragmentModule;
import com.cq.gdql.ui.activity.travel.UsingCarFragment;

import dagger.Component;

/*
*
*用车-正在用车
* */

@MyScope
@Component(dependencies = AppComponent.class, modules = UsingCarFragmentModule.class)
public interface UsingCarFragmentComponent {

    void inject(UsingCarFragment baseFragment);

}
