/*
 * Dagger component in MyScope that injects PayActivity from AppComponent and PayModule bindings.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.PayModule;
import com.cq.gdql.ui.activity.PayActivity;

import dagger.Component;

/*
*
*note:充值->微信支付宝
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = PayModule.class)
public interface PayComponent {

    void inject(PayActivity baseFragment);

}
