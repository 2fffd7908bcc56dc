/*
 * Provides the ChangeUserInfoView kept by a ChangeUserInfoModule through Factory.get() or a static
 * proxy. Both return that same view on every call and throw NullPointerException if it is null.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.ChangeUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeUserInfoModule_ProvideViewFactory
    implements Factory<ChangeUserInfoContract.ChangeUserInfoView> {
  private final ChangeUserInfoModule module;

  public ChangeUserInfoModule_ProvideViewFactory(ChangeUserInfoModule module) {
    this.module = module;
  }

  @Override
  public ChangeUserInfoContract.ChangeUserInfoView get() {
    // Nothing is created here; the module's stored reference is passed through after the null
    // check.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeUserInfoModule_ProvideViewFactory create(ChangeUserInfoModule module) {
    return new ChangeUserInfoModule_ProvideViewFactory(module);
  }

  public static ChangeUserInfoContract.ChangeUserInfoView proxyProvideView(ChangeUserInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
