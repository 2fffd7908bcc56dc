/*
 * Hands out the view that EarningPresentationRecordModule.providerView returns, so the view can be
 * injected wherever the graph needs it. It takes no other dependencies, and every get() asks the
 * module again and rejects a null answer.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.EarningPresentationRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarningPresentationRecordModule_ProviderViewFactory
    implements Factory<EarningPresentationRecordContract.IEarningPresentationRecordView> {
  private final EarningPresentationRecordModule module;

  public EarningPresentationRecordModule_ProviderViewFactory(EarningPresentationRecordModule module) {
    this.module = module;
  }

  @Override
  public EarningPresentationRecordContract.IEarningPresentationRecordView get() {
    // Throws a NullPointerException with this message if the module returns null, so a module
    // built without a view fails at injection time.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EarningPresentationRecordModule_ProviderViewFactory create(EarningPresentationRecordModule module) {
    return new EarningPresentationRecordModule_ProviderViewFactory(module);
  }

  /**
   * Does the same lookup as get() but on a module passed in by the caller, without needing a
   * factory instance.
   */
  public static EarningPresentationRecordContract.IEarningPresentationRecordView proxyProviderView(EarningPresentationRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
