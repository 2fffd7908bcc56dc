/*
 * Dagger component in MyScope that combines AppComponent with WalletPingAnBankModule to inject the
 * members of WalletPingAnBankActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.WalletPingAnBankModule;
import com.cq.gdql.ui.activity.wallet.WalletPingAnBankActivity;

import dagger.Component;

/*
*
*认证->绑定银行卡
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = WalletPingAnBankModule.class)
public interface WalletPingAnBankComponent {

    void inject(WalletPingAnBankActivity baseFragment);

}
