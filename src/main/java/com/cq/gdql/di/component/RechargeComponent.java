/*
 * Dagger component in MyScope that injects both DepositActivity and RechargeActivity from
 * RechargeModule and AppComponent. The overload used follows the argument's declared type.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.RechargeModule;
import com.cq.gdql.ui.activity.wallet.DepositActivity;
import com.cq.gdql.ui.activity.wallet.RechargeActivity;

import dagger.Component;

/*
*
*充值页面-租赁和互联园
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = RechargeModule.class)
public interface RechargeComponent {

    void inject(DepositActivity baseFragment);
    void inject(RechargeActivity baseFragment);

}
