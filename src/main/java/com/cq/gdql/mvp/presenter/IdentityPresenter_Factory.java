/*
 * Produces IdentityPresenter objects for Dagger's Factory interface by holding a model provider
 * and a view provider. On every get(), it asks each provider for an instance and builds a new
 * presenter from the pair. create wraps the constructor as a static method.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.IdentityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityPresenter_Factory implements Factory<IdentityPresenter> {
  private final Provider<IdentityContract.IdentityModel> identityModelProvider;

  private final Provider<IdentityContract.IdentityView> identityViewProvider;

  public IdentityPresenter_Factory(
      Provider<IdentityContract.IdentityModel> identityModelProvider,
      Provider<IdentityContract.IdentityView> identityViewProvider) {
    this.identityModelProvider = identityModelProvider;
    this.identityViewProvider = identityViewProvider;
  }

  /**
   * One new presenter per call; nothing is cached here.
   */
  @Override
  public IdentityPresenter get() {
    return new IdentityPresenter(identityModelProvider.get(), identityViewProvider.get());
  }

  public static IdentityPresenter_Factory create(
      Provider<IdentityContract.IdentityModel> identityModelProvider,
      Provider<IdentityContract.IdentityView> identityViewProvider) {
    return new IdentityPresenter_Factory(identityModelProvider, identityViewProvider);
  }
}
