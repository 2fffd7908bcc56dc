/*
 * Lets Dagger fetch the reimbursement-make view from a ReimbursementMakeModule. get delegates to
 * the module's providerView every time and throws a NullPointerException with a fixed message if
 * that returns null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.ReimbursementMakeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReimbursementMakeModule_ProviderViewFactory
    implements Factory<ReimbursementMakeContract.IReimbursementMakeView> {
  private final ReimbursementMakeModule module;

  public ReimbursementMakeModule_ProviderViewFactory(ReimbursementMakeModule module) {
    this.module = module;
  }

  @Override
  public ReimbursementMakeContract.IReimbursementMakeView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReimbursementMakeModule_ProviderViewFactory create(ReimbursementMakeModule module) {
    return new ReimbursementMakeModule_ProviderViewFactory(module);
  }

  /**
   * Does the same delegation and check on a module passed as the argument, so no factory object is
   * needed.
   */
  public static ReimbursementMakeContract.IReimbursementMakeView proxyProviderView(ReimbursementMakeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
