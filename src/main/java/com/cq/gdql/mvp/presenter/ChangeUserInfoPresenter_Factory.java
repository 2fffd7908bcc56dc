/*
 * Builds ChangeUserInfoPresenter objects for dependency injection. It holds a provider for the
 * user info model and one for the user info view. Each get() takes one value from each provider,
 * in model-then-view order, and constructs a new presenter. The static create() wraps the same
 * providers in a new factory instance.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.ChangeUserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUserInfoPresenter_Factory implements Factory<ChangeUserInfoPresenter> {
  private final Provider<ChangeUserInfoContract.ChangeUserInfoModel> iChangeUserInfoModelProvider;

  private final Provider<ChangeUserInfoContract.ChangeUserInfoView> iChangeUserInfoViewProvider;

  public ChangeUserInfoPresenter_Factory(
      Provider<ChangeUserInfoContract.ChangeUserInfoModel> iChangeUserInfoModelProvider,
      Provider<ChangeUserInfoContract.ChangeUserInfoView> iChangeUserInfoViewProvider) {
    this.iChangeUserInfoModelProvider = iChangeUserInfoModelProvider;
    this.iChangeUserInfoViewProvider = iChangeUserInfoViewProvider;
  }

  @Override
  public ChangeUserInfoPresenter get() {
    // No instance is kept between calls, so two get() calls give two separate presenters even if
    // the providers return the same model and view.
    return new ChangeUserInfoPresenter(iChangeUserInfoModelProvider.get(), iChangeUserInfoViewProvider.get());
  }

  public static ChangeUserInfoPresenter_Factory create(
      Provider<ChangeUserInfoContract.ChangeUserInfoModel> iChangeUserInfoModelProvider,
      Provider<ChangeUserInfoContract.ChangeUserInfoView> iChangeUserInfoViewProvider) {
    return new ChangeUserInfoPresenter_Factory(iChangeUserInfoModelProvider, iChangeUserInfoViewProvider);
  }
}
