/*
 * Dagger component in MyScope that uses AppComponent and DepositMsgModule bindings to fill the
 * injected members of DepositMsgActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.DepositMsgModule;
import com.cq.gdql.ui.activity.wallet.DepositMsgActivity;

import dagger.Component;

/*
*
*充值页面-进入互联园押金缴费信息页面
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = DepositMsgModule.class)
public interface DepositMsgComponent {

    void inject(DepositMsgActivity baseFragment);

}
