/*
 * Supplies the forgot password view by reading it from ForgotPassModule.provideView. That method
 * returns the instance given to the module's constructor, so every get() yields the same object.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.ForgotPassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPassModule_ProvideViewFactory
    implements Factory<ForgotPassContract.ForgotPassView> {
  private final ForgotPassModule module;

  public ForgotPassModule_ProvideViewFactory(ForgotPassModule module) {
    this.module = module;
  }

  @Override
  public ForgotPassContract.ForgotPassView get() {
    // A module constructed with a null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgotPassModule_ProvideViewFactory create(ForgotPassModule module) {
    return new ForgotPassModule_ProvideViewFactory(module);
  }

  /**
   * Reads the view from a given module directly, without a factory instance.
   */
  public static ForgotPassContract.ForgotPassView proxyProvideView(ForgotPassModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
