/*
 * Dagger component in MyScope that combines AppComponent with EarningPresentationRecordModule to
 * fill the injected members of EarningPresentationRecordActivity through its single inject method.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.EarningPresentationRecordModule;
import com.cq.gdql.ui.activity.wallet.EarningPresentationRecordActivity;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class, modules = EarningPresentationRecordModule.class)
public interface EarningPresentationRecordComponent {
    void inject(EarningPresentationRecordActivity baseFragment);
}
