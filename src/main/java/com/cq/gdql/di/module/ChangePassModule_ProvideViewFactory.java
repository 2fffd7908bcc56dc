/*
 * Lets the ChangePassView held by a ChangePassModule be obtained as a Factory result or through a
 * static proxy. Both return the same stored instance and throw NullPointerException if it is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.ChangePassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePassModule_ProvideViewFactory
    implements Factory<ChangePassContract.ChangePassView> {
  private final ChangePassModule module;

  public ChangePassModule_ProvideViewFactory(ChangePassModule module) {
    this.module = module;
  }

  @Override
  public ChangePassContract.ChangePassView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePassModule_ProvideViewFactory create(ChangePassModule module) {
    return new ChangePassModule_ProvideViewFactory(module);
  }

  /**
   * Reads the view straight from the given module instance, without any factory object.
   */
  public static ChangePassContract.ChangePassView proxyProvideView(ChangePassModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
