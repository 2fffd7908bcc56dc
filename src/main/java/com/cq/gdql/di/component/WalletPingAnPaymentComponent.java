/*
 * Dagger component in MyScope over AppComponent and WalletPingAnPaymentModule. Its implementation
 * builds a new presenter and sets it on WalletPingAnPaymentActivity on each inject call.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.WalletPingAnPaymentModule;
import com.cq.gdql.ui.activity.wallet.WalletPingAnPaymentActivity;

import dagger.Component;

/*
*
*认证->密码缴费
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = WalletPingAnPaymentModule.class)
public interface WalletPingAnPaymentComponent {

    void inject(WalletPingAnPaymentActivity baseFragment);

}
