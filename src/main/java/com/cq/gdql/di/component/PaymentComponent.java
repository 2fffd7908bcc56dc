/*
 * Dagger component in MyScope that injects both PaymentActivity and DepositPaymentActivity from
 * PaymentModule and AppComponent. The overload is picked by the argument's declared type.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.PaymentModule;
import com.cq.gdql.ui.activity.PaymentActivity;
import com.cq.gdql.ui.activity.wallet.DepositPaymentActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class, modules = PaymentModule.class)
public interface PaymentComponent {
    void inject(PaymentActivity baseFragment);
    void inject(DepositPaymentActivity baseFragment);

}
