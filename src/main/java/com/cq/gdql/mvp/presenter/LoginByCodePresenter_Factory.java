/*
 * Supplies LoginByCodePresenter objects through Dagger's Factory interface. The two providers
 * passed to the constructor are kept, and every get() pulls one model and one view from them to
 * build a new presenter. create is a static form of the constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.LoginByCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByCodePresenter_Factory implements Factory<LoginByCodePresenter> {
  private final Provider<LoginByCodeContract.ILoginByCodeModel> iLoginByCodeModelProvider;

  private final Provider<LoginByCodeContract.ILoginByCodeView> iLoginByCodeViewProvider;

  public LoginByCodePresenter_Factory(
      Provider<LoginByCodeContract.ILoginByCodeModel> iLoginByCodeModelProvider,
      Provider<LoginByCodeContract.ILoginByCodeView> iLoginByCodeViewProvider) {
    this.iLoginByCodeModelProvider = iLoginByCodeModelProvider;
    this.iLoginByCodeViewProvider = iLoginByCodeViewProvider;
  }

  /**
   * Providers are queried in constructor parameter order, model first and then view.
   */
  @Override
  public LoginByCodePresenter get() {
    return new LoginByCodePresenter(iLoginByCodeModelProvider.get(), iLoginByCodeViewProvider.get());
  }

  public static LoginByCodePresenter_Factory create(
      Provider<LoginByCodeContract.ILoginByCodeModel> iLoginByCodeModelProvider,
      Provider<LoginByCodeContract.ILoginByCodeView> iLoginByCodeViewProvider) {
    return new LoginByCodePresenter_Factory(iLoginByCodeModelProvider, iLoginByCodeViewProvider);
  }
}
