/*
 * Dagger component in MyScope that combines AppComponent with EarningPresentationModule to fill
 * the injected members of EarningPresentationActivity when inject is called.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.EarningPresentationModule;
import com.cq.gdql.ui.activity.wallet.EarningPresentationActivity;

import dagger.Component;

/*
*
*提现
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = EarningPresentationModule.class)
public interface EarningPresentationComponent {

    void inject(EarningPresentationActivity baseFragment);

}
