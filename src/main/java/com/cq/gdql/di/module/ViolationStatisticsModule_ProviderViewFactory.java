/*
 * Provides the violation-statistics view to Dagger. Each get call reads it from the
 * ViolationStatisticsModule via providerView and throws a NullPointerException if the module hands
 * back null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.ViolationStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViolationStatisticsModule_ProviderViewFactory
    implements Factory<ViolationStatisticsContract.IViolationStatisticsView> {
  private final ViolationStatisticsModule module;

  public ViolationStatisticsModule_ProviderViewFactory(ViolationStatisticsModule module) {
    this.module = module;
  }

  @Override
  public ViolationStatisticsContract.IViolationStatisticsView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViolationStatisticsModule_ProviderViewFactory create(ViolationStatisticsModule module) {
    return new ViolationStatisticsModule_ProviderViewFactory(module);
  }

  /**
   * Lets callers get the same checked view straight from a module instance, without building a
   * factory through create.
   */
  public static ViolationStatisticsContract.IViolationStatisticsView proxyProviderView(ViolationStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
