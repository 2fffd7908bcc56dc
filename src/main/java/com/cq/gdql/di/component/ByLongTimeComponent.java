/*
 * MyScope component that combines AppComponent with ByLongTimeModule to fill the injected fields
 * of the LongTimeFragment passed to inject.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.di.MyScope;
import com.cq.gdql.di.module.ByLongTimeModule;
import com.cq.gdql.ui.fragment.LongTimeFragment;

import dagger.Component;

@MyScope
@Component(dependencies = AppComponent.class,modules = ByLongTimeModule.class)
public interface ByLongTimeComponent {
    void inject(LongTimeFragment longTimeFragment);
}
