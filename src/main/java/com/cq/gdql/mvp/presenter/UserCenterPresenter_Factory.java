/*
 * Supplies UserCenterPresenter instances to Dagger. Two final providers are stored once, and both
 * are queried again whenever a presenter is built.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.UserCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  private final Provider<UserCenterContract.IUserCenterModel> iUserCenterModelProvider;

  private final Provider<UserCenterContract.IUserCenterView> iUserCenterViewProvider;

  public UserCenterPresenter_Factory(
      Provider<UserCenterContract.IUserCenterModel> iUserCenterModelProvider,
      Provider<UserCenterContract.IUserCenterView> iUserCenterViewProvider) {
    this.iUserCenterModelProvider = iUserCenterModelProvider;
    this.iUserCenterViewProvider = iUserCenterViewProvider;
  }

  /**
   * Returns a new presenter on each call, built from whatever the model and view providers return
   * at that moment.
   */
  @Override
  public UserCenterPresenter get() {
    return new UserCenterPresenter(iUserCenterModelProvider.get(), iUserCenterViewProvider.get());
  }

  /**
   * Static creation method taking the same two providers as the constructor.
   */
  public static UserCenterPresenter_Factory create(
      Provider<UserCenterContract.IUserCenterModel> iUserCenterModelProvider,
      Provider<UserCenterContract.IUserCenterView> iUserCenterViewProvider) {
    return new UserCenterPresenter_Factory(iUserCenterModelProvider, iUserCenterViewProvider);
  }
}
