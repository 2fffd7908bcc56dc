/*
 * Dagger component in MyScope that combines AppComponent with InvoiceRecordModule to fill the
 * injected members of InvoiceRecordActivity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.InvoiceRecordModule;
import com.cq.gdql.ui.activity.invoice.InvoiceRecordActivity;

import dagger.Component;

/*
*
*我的订单 发票管理：开票记录
* */

@MyScope
@Component(dependencies = AppComponent.class, modules = InvoiceRecordModule.class)
public interface InvoiceRecordComponent {

    void inject(InvoiceRecordActivity baseFragment);

}
