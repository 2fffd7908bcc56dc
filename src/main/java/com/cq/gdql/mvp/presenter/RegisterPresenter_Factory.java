/*
 * Supplies RegisterPresenter instances to Dagger. It keeps one Provider for the model and one for
 * the view, and each get() asks both for a value and passes them to the presenter's @Inject
 * constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.RegisterModel> registerModelProvider;

  private final Provider<RegisterContract.RegisterView> registerViewProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.RegisterModel> registerModelProvider,
      Provider<RegisterContract.RegisterView> registerViewProvider) {
    this.registerModelProvider = registerModelProvider;
    this.registerViewProvider = registerViewProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Builds a new presenter on every call. Whether the model and view are shared between
    // presenters depends only on what the providers return.
    return new RegisterPresenter(registerModelProvider.get(), registerViewProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static RegisterPresenter_Factory create(
      Provider<RegisterContract.RegisterModel> registerModelProvider,
      Provider<RegisterContract.RegisterView> registerViewProvider) {
    return new RegisterPresenter_Factory(registerModelProvider, registerViewProvider);
  }
}
