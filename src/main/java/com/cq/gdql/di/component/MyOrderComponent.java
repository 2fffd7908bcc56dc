/*
 * Dagger component in MyScope that serves MyOrderActivity and InvoiceOrderActivity from one
 * MyOrderModule plus AppComponent. The inject overload is chosen by the argument's declared type.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.MyOrderModule;
import com.cq.gdql.ui.activity.MyOrderActivity;
import com.cq.gdql.ui.activity.invoice.InvoiceOrderActivity;

import dagger.Component;

/*
*
*note:我的订单
* */
@MyScope
@Component(dependencies = AppComponent.class, modules = MyOrderModule.class)
public interface MyOrderComponent {
    void inject(MyOrderActivity baseFragment);

    void inject(InvoiceOrderActivity baseFragment);
}
