/*
 * Dagger component in MyScope that serves ReimbursementFailActivity and ReimbursementMakeActivity
 * from one ReimbursementMakeModule plus AppComponent. Which inject overload runs depends on the
 * argument's declared type.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.ReimbursementMakeModule;
import com.cq.gdql.ui.activity.invoice.ReimbursementFailActivity;
import com.cq.gdql.ui.activity.invoice.ReimbursementMakeActivity;

import dagger.Component;

/*
*
*我的订单 开票失败
* */

@MyScope
@Component(dependencies = AppComponent.class, modules = ReimbursementMakeModule.class)
public interface ReimbursementMakeComponent {

    void inject(ReimbursementFailActivity baseFragment);
    void inject(ReimbursementMakeActivity baseFragment);

}
