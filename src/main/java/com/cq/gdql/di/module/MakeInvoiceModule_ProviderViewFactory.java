/*
 * Supplies the make invoice view by calling MakeInvoiceModule.providerView, which returns the
 * instance given to that module, so all get() calls share one view object.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.MakeInvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeInvoiceModule_ProviderViewFactory
    implements Factory<MakeInvoiceContract.IMakeInvoiceView> {
  private final MakeInvoiceModule module;

  public MakeInvoiceModule_ProviderViewFactory(MakeInvoiceModule module) {
    this.module = module;
  }

  @Override
  public MakeInvoiceContract.IMakeInvoiceView get() {
    // A module built with a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MakeInvoiceModule_ProviderViewFactory create(MakeInvoiceModule module) {
    return new MakeInvoiceModule_ProviderViewFactory(module);
  }

  /**
   * Reads the view from a supplied module without a factory.
   */
  public static MakeInvoiceContract.IMakeInvoiceView proxyProviderView(MakeInvoiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
