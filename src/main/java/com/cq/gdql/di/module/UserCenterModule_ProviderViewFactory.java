/*
 * Supplies the user-center view from a UserCenterModule to Dagger; get re-queries the module each
 * time and rejects a null view with a NullPointerException.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.UserCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCenterModule_ProviderViewFactory
    implements Factory<UserCenterContract.IUserCenterView> {
  private final UserCenterModule module;

  public UserCenterModule_ProviderViewFactory(UserCenterModule module) {
    this.module = module;
  }

  @Override
  public UserCenterContract.IUserCenterView get() {
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCenterModule_ProviderViewFactory create(UserCenterModule module) {
    return new UserCenterModule_ProviderViewFactory(module);
  }

  /**
   * Same checked call as get, applied to a module handed in by the caller.
   */
  public static UserCenterContract.IUserCenterView proxyProviderView(UserCenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
