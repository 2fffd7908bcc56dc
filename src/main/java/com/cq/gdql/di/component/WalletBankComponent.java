/*
 * Dagger component in MyScope that uses AppComponent and WalletBankModule bindings to inject the
 * members of WalletBankActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.WalletBankModule;
import com.cq.gdql.ui.activity.wallet.WalletBankActivity;

import dagger.Component;

/*
*
*我的钱包->绑定银行卡
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = WalletBankModule.class)
public interface WalletBankComponent {

    void inject(WalletBankActivity baseFragment);

}
