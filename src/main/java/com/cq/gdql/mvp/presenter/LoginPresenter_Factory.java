/*
 * Creates LoginPresenter objects through Dagger's Factory interface. It holds a model provider and
 * a view provider and combines one instance from each on every get() call; create is a static way
 * to build the factory.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.ILoginModel> iLoginModelProvider;

  private final Provider<LoginContract.ILoginView> iLoginViewProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.ILoginModel> iLoginModelProvider,
      Provider<LoginContract.ILoginView> iLoginViewProvider) {
    this.iLoginModelProvider = iLoginModelProvider;
    this.iLoginViewProvider = iLoginViewProvider;
  }

  /**
   * Builds a new presenter on each call from whatever the providers return at that moment.
   */
  @Override
  public LoginPresenter get() {
    return new LoginPresenter(iLoginModelProvider.get(), iLoginViewProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.ILoginModel> iLoginModelProvider,
      Provider<LoginContract.ILoginView> iLoginViewProvider) {
    return new LoginPresenter_Factory(iLoginModelProvider, iLoginViewProvider);
  }
}
