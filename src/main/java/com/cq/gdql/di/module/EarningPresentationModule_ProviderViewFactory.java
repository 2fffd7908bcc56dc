/*
 * Gives access to the IEarningPresentationView held by an EarningPresentationModule, through
 * Factory.get() or a static proxy. Both return the module's one stored view on each call and raise
 * NullPointerException if it is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.EarningPresentationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarningPresentationModule_ProviderViewFactory
    implements Factory<EarningPresentationContract.IEarningPresentationView> {
  private final EarningPresentationModule module;

  public EarningPresentationModule_ProviderViewFactory(EarningPresentationModule module) {
    this.module = module;
  }

  @Override
  public EarningPresentationContract.IEarningPresentationView get() {
    // The view is read from the module at call time, not copied in the constructor.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EarningPresentationModule_ProviderViewFactory create(EarningPresentationModule module) {
    return new EarningPresentationModule_ProviderViewFactory(module);
  }

  public static EarningPresentationContract.IEarningPresentationView proxyProviderView(EarningPresentationModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
