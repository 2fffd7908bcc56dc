/*
 * Exposes the view stored in EvaluationFragmentModule to the injection graph through providerView.
 * Every get() returns the same reference that was passed to the module's constructor, or fails if
 * that reference was null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.EvaluationFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationFragmentModule_ProviderViewFactory
    implements Factory<EvaluationFragmentContract.IEvaluationFragmentView> {
  private final EvaluationFragmentModule module;

  public EvaluationFragmentModule_ProviderViewFactory(EvaluationFragmentModule module) {
    this.module = module;
  }

  @Override
  public EvaluationFragmentContract.IEvaluationFragmentView get() {
    // Because providerView returns the constructor argument unchanged, a module built with a null
    // view throws a NullPointerException here with this message.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationFragmentModule_ProviderViewFactory create(EvaluationFragmentModule module) {
    return new EvaluationFragmentModule_ProviderViewFactory(module);
  }

  /**
   * Static shortcut that reads the view from a given module without making a factory.
   */
  public static EvaluationFragmentContract.IEvaluationFragmentView proxyProviderView(EvaluationFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
