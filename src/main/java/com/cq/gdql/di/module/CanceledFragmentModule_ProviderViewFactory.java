/*
 * Serves the ICanceledFragmentView held by a CanceledFragmentModule through a Factory or a static
 * proxy. Both return the module's single stored view on every call and raise NullPointerException
 * when it is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.CanceledFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CanceledFragmentModule_ProviderViewFactory
    implements Factory<CanceledFragmentContract.ICanceledFragmentView> {
  private final CanceledFragmentModule module;

  public CanceledFragmentModule_ProviderViewFactory(CanceledFragmentModule module) {
    this.module = module;
  }

  @Override
  public CanceledFragmentContract.ICanceledFragmentView get() {
    // No new view is created here; repeated calls return the same reference from the module.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CanceledFragmentModule_ProviderViewFactory create(CanceledFragmentModule module) {
    return new CanceledFragmentModule_ProviderViewFactory(module);
  }

  public static CanceledFragmentContract.ICanceledFragmentView proxyProviderView(CanceledFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
