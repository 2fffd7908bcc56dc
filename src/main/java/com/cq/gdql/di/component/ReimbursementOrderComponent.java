/*
 * Dagger component in MyScope that combines AppComponent with ReimbursementOrderModule to fill the
 * injected members of ReimbursementOrderActivity through its one inject method.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.ReimbursementOrderModule;
import com.cq.gdql.ui.activity.invoice.ReimbursementOrderActivity;

import dagger.Component;

/*
*
*我的订当： 发票管理：报销发票  ReimbursementOrderActivity
* */

@MyScope
@Component(dependencies = AppComponent.class, modules = ReimbursementOrderModule.class)
public interface ReimbursementOrderComponent {
    void inject(ReimbursementOrderActivity baseFragment);
}
