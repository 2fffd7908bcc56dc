/*
 * Makes the view stored in a ByTimeAModule available through Factory.get() or a static proxy. Both
 * return the same view and throw NullPointerException if it is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.ByTimeAContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ByTimeAModule_ProviderViewFactory
    implements Factory<ByTimeAContract.IByTimeAView> {
  private final ByTimeAModule module;

  public ByTimeAModule_ProviderViewFactory(ByTimeAModule module) {
    this.module = module;
  }

  @Override
  public ByTimeAContract.IByTimeAView get() {
    // The message refers to a null result from a @Provides method, which here means the module's
    // view was null.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ByTimeAModule_ProviderViewFactory create(ByTimeAModule module) {
    return new ByTimeAModule_ProviderViewFactory(module);
  }

  public static ByTimeAContract.IByTimeAView proxyProviderView(ByTimeAModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
