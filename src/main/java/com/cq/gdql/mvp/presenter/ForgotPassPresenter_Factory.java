/*
 * Supplies ForgotPassPresenter instances through Dagger's Factory interface. Two providers are
 * stored at construction, and each get() pulls one model and one view from them and passes them to
 * the presenter's constructor. create is a static shorthand for the constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.ForgotPassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPassPresenter_Factory implements Factory<ForgotPassPresenter> {
  private final Provider<ForgotPassContract.ForgotPassModel> forgetPasswordModelProvider;

  private final Provider<ForgotPassContract.ForgotPassView> forgetPasswordViewProvider;

  public ForgotPassPresenter_Factory(
      Provider<ForgotPassContract.ForgotPassModel> forgetPasswordModelProvider,
      Provider<ForgotPassContract.ForgotPassView> forgetPasswordViewProvider) {
    this.forgetPasswordModelProvider = forgetPasswordModelProvider;
    this.forgetPasswordViewProvider = forgetPasswordViewProvider;
  }

  /**
   * Builds a new presenter on each call. The model is fetched before the view, matching the
   * constructor's parameter order.
   */
  @Override
  public ForgotPassPresenter get() {
    return new ForgotPassPresenter(forgetPasswordModelProvider.get(), forgetPasswordViewProvider.get());
  }

  public static ForgotPassPresenter_Factory create(
      Provider<ForgotPassContract.ForgotPassModel> forgetPasswordModelProvider,
      Provider<ForgotPassContract.ForgotPassView> forgetPasswordViewProvider) {
    return new ForgotPassPresenter_Factory(forgetPasswordModelProvider, forgetPasswordViewProvider);
  }
}
