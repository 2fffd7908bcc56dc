/*
 * Dagger component in MyScope that uses AppComponent and WalletMainModule bindings to inject the
 * members of MyWalletActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.WalletMainModule;
import com.cq.gdql.ui.activity.wallet.MyWalletActivity;

import dagger.Component;

/*
*
*note:我的钱包->充值
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = WalletMainModule.class)
public interface WalletMainComponent {

    void inject(MyWalletActivity activity);

}
