/*
 * Dagger component in MyScope that fills the injected members of InvoiceMakeActivity from
 * AppComponent and MakeInvoiceModule.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.MakeInvoiceModule;
import com.cq.gdql.ui.activity.invoice.InvoiceMakeActivity;

import dagger.Component;

/*
*
*我的订单 发票管理：开票
* */

@MyScope
@Component(dependencies = AppComponent.class, modules = MakeInvoiceModule.class)
public interface MakeInvoiceComponent {

    void inject(InvoiceMakeActivity baseFragment);

}
