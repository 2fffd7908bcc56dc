/*
 * Exposes the info list view held by InfoListModule, and each get() returns that same
 * constructor-supplied instance.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.InfoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoListModule_ProvideViewFactory
    implements Factory<InfoListContract.InfoListView> {
  private final InfoListModule module;

  public InfoListModule_ProvideViewFactory(InfoListModule module) {
    this.module = module;
  }

  @Override
  public InfoListContract.InfoListView get() {
    // Throws a NullPointerException with this message if the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InfoListModule_ProvideViewFactory create(InfoListModule module) {
    return new InfoListModule_ProvideViewFactory(module);
  }

  /**
   * Reads the view from a given module without creating a factory.
   */
  public static InfoListContract.InfoListView proxyProvideView(InfoListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
