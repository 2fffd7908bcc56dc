/*
 * Hands Dagger the revenue-statistics view stored in a RevenueStatisticsModule. It asks the module
 * for the view on every get call and throws a NullPointerException if the module returns null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.RevenueStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevenueStatisticsModule_ProviderViewFactory
    implements Factory<RevenueStatisticsContract.IRevenueStatisticsView> {
  private final RevenueStatisticsModule module;

  public RevenueStatisticsModule_ProviderViewFactory(RevenueStatisticsModule module) {
    this.module = module;
  }

  @Override
  public RevenueStatisticsContract.IRevenueStatisticsView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RevenueStatisticsModule_ProviderViewFactory create(RevenueStatisticsModule module) {
    return new RevenueStatisticsModule_ProviderViewFactory(module);
  }

  /**
   * Static equivalent of get for callers holding the module; it neither caches nor creates a
   * factory.
   */
  public static RevenueStatisticsContract.IRevenueStatisticsView proxyProviderView(RevenueStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
