/*
 * Dagger component in MyScope that fills the injected members of IdentityActivity from
 * AppComponent and IdentityModule.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.IdentityModule;
import com.cq.gdql.ui.activity.IdentityActivity;

import dagger.Component;

/*
* 司机信息详情
* */

@MyScope
@Component(dependencies = AppComponent.class, modules = IdentityModule.class)
public interface IdentityComponent {

    void inject(IdentityActivity baseFragment);

}
