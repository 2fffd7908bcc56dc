/*
 * Creates ChangePassPresenter objects for dependency injection. The constructor keeps a model
 * provider and a view provider. Every get() asks each provider for a value and passes the pair to
 * the presenter constructor, so each call yields a new presenter. create() is a static shortcut
 * for the constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.ChangePassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePassPresenter_Factory implements Factory<ChangePassPresenter> {
  private final Provider<ChangePassContract.ChangePassModel> iChangePassModelProvider;

  private final Provider<ChangePassContract.ChangePassView> iChangePassViewProvider;

  public ChangePassPresenter_Factory(
      Provider<ChangePassContract.ChangePassModel> iChangePassModelProvider,
      Provider<ChangePassContract.ChangePassView> iChangePassViewProvider) {
    this.iChangePassModelProvider = iChangePassModelProvider;
    this.iChangePassViewProvider = iChangePassViewProvider;
  }

  @Override
  public ChangePassPresenter get() {
    return new ChangePassPresenter(iChangePassModelProvider.get(), iChangePassViewProvider.get());
  }

  public static ChangePassPresenter_Factory create(
      Provider<ChangePassContract.ChangePassModel> iChangePassModelProvider,
      Provider<ChangePassContract.ChangePassView> iChangePassViewProvider) {
    return new ChangePassPresenter_Factory(iChangePassModelProvider, iChangePassViewProvider);
  }
}
